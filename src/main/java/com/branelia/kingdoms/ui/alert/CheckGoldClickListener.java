/*
 * Click handler for the weak-state dialog's paid button: if getRmb is below requiredGold it hides
 * the dialog and opens a ChargeTipDialog for that amount, otherwise it runs RemoveWeakTask.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.view.View.OnClickListener;

import com.branelia.kingdoms.game.Game;

final class CheckGoldClickListener implements OnClickListener {
	final WeakStateDialog dialog;
	private final int requiredGold;

	CheckGoldClickListener(WeakStateDialog weakStateDialog, int requiredGold) {
		dialog = weakStateDialog;
		this.requiredGold = requiredGold;
	}

	@Override
	public final void onClick(View v) {
		if (Game.account.getRmb() < requiredGold) {
			dialog.hide();
			new ChargeTipDialog(requiredGold).showDialog();
		} else {
			new RemoveWeakTask(dialog).execute();
		}
	}
}
