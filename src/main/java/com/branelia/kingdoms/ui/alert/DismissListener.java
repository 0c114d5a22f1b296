package com.branelia.kingdoms.ui.alert;

import android.content.DialogInterface;

/**
 * Set on every showing: however the dialog went away, it is marked hidden and onHidden runs. The
 * dismiss event comes after the dialog's cancel callback.
 */
final class DismissListener implements DialogInterface.OnDismissListener {
	final BaseDialog owner;

	DismissListener(BaseDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		owner.visible = false;
		owner.onHidden();
	}
}
