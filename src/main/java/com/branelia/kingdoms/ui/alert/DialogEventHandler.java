package com.branelia.kingdoms.ui.alert;

import android.content.DialogInterface;

/**
 * Passes the events of a CustomStyleDialog to its BaseDialog: the showing to onShown, the back key
 * to onCancel.
 */
final class DialogEventHandler implements DialogInterface.OnShowListener {
	final BaseDialog owner;

	DialogEventHandler(BaseDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onShow(DialogInterface dialog) {
		owner.onShown();
	}

	void onBackPressed() {
		owner.onCancel();
	}
}
