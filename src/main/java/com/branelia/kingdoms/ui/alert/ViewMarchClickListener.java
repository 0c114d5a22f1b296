/*
 * Click handler that closes the march notice dialog first, then starts a FetchMarchTask built from
 * that same dialog.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.view.View.OnClickListener;

final class ViewMarchClickListener implements OnClickListener {
	final MarchNoticeDialog dialog;

	ViewMarchClickListener(final MarchNoticeDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.closeDialog();

		new FetchMarchTask(dialog).execute();
	}
}
