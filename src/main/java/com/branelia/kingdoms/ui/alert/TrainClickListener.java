package com.branelia.kingdoms.ui.alert;

import android.view.View;

import com.branelia.kingdoms.game.Game;

/**
 * Starts training, or redirects to recruiting when the player cannot pay.
 */
final class TrainClickListener implements View.OnClickListener {
	final TrainDialog panel;

	TrainClickListener(TrainDialog panel) {
		this.panel = panel;
	}

	public final void onClick(View view) {
		int i = TrainDialog.access$2800(this.panel, TrainDialog.access$2700(this.panel));
		// When coins fall short, this dialog closes and the full cost i, not the shortfall, is
		// passed on.
		if (Game.account.getMoney() < i) {
			this.panel.hide();
			new RecruitDialog(i, new RecruitInfo(this.panel.hero, TrainDialog.access$2700(this.panel))).showDialog();
		} else {
			new TrainTask(this.panel, (byte) 0).start();
		}
	}
}
