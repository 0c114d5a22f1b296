/*
 * Runs a message's callback when the message dialog is cancelled, then removes itself from the
 * dialog, so one set listener fires its callback at most once.
 */
package com.branelia.kingdoms.ui.alert;

import android.content.DialogInterface;

import com.branelia.kingdoms.common.Action;

final class MessageCancelListener implements DialogInterface.OnCancelListener {
	final MessageDialog dialog;
	Action callback;

	public MessageCancelListener(MessageDialog dialog, Action callback) {
		this.dialog = dialog;
		this.callback = callback;
	}

	@Override
	public void onCancel(DialogInterface dialogInterface) {
		if (callback != null) {
			callback.execute();
		}
		dialog.dialog.setOnCancelListener(null);
	}
}
