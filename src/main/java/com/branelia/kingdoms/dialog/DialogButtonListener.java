/*
 * Shared close handler: it hides the dialog first and then calls the dialog's onButtonClicked
 * hook.
 */
package com.branelia.kingdoms.dialog;

import android.view.View;

final class DialogButtonListener implements View.OnClickListener {
	final CustomDialog dialog;

	DialogButtonListener(CustomDialog dialog) {
		this.dialog = dialog;
	}

	public final void onClick(View v) {
		dialog.hide();
		dialog.onButtonClicked();
	}
}
