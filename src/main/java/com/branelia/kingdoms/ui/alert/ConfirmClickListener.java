/*
 * Confirm-button handler for a RewardTipDialog: hides the dialog first, then runs the callback if
 * one was given, since it may be null.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;

import com.branelia.kingdoms.common.Action;

final class ConfirmClickListener implements View.OnClickListener {
	final RewardTipDialog dialog;
	private final Action callback;

	ConfirmClickListener(RewardTipDialog dialog, Action callback) {
		this.dialog = dialog;
		this.callback = callback;
	}

	public final void onClick(View view) {
		this.dialog.hide();
		if (callback != null)
			this.callback.execute();
	}
}
