package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.view.View.OnClickListener;

final class ReloadClickListener implements OnClickListener {
	final MarchNoticeDialog dialog;

	ReloadClickListener(final MarchNoticeDialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * Closes the march notice dialog and does nothing else.
	 */
	@Override
	public final void onClick(View paramView) {
		dialog.closeDialog();
	}
}
