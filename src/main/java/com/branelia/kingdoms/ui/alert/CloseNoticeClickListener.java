/*
 * Click handler that closes its MarchNoticeDialog through closeDialog, whichever view was clicked.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.view.View.OnClickListener;

final class CloseNoticeClickListener implements OnClickListener {
	final MarchNoticeDialog dialog;

	CloseNoticeClickListener(final MarchNoticeDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.closeDialog();
	}
}
