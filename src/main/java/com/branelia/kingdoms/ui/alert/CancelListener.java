/*
 * Cancel handler for an ItemListDialog that runs an optional Action and then detaches itself from
 * the dialog.
 */
package com.branelia.kingdoms.ui.alert;

import android.content.DialogInterface;

import com.branelia.kingdoms.common.Action;

final class CancelListener implements DialogInterface.OnCancelListener {
	final ItemListDialog dialog;
	Action listener;

	public CancelListener(ItemListDialog dialog, Action listener) {
		this.dialog = dialog;
		this.listener = listener;
	}

	public final void onCancel(DialogInterface dialogInterface) {
		if (this.listener != null)
			this.listener.execute();
		// Clearing the listener makes the callback fire at most once per show; ItemListDialog.show
		// installs a new one each call.
		this.dialog.dialog.setOnCancelListener(null);
	}
}
