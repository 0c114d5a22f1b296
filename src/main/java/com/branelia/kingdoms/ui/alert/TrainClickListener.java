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
		int cost = TrainDialog.costOf(this.panel, TrainDialog.readAmount(this.panel));
		// When coins fall short, this dialog closes and the full cost, not the shortfall, is
		// passed on.
		if (Game.account.getMoney() < cost) {
			this.panel.hide();
			new RecruitDialog(cost, new RecruitInfo(this.panel.hero, TrainDialog.readAmount(this.panel))).showDialog();
		} else {
			new TrainTask(this.panel).start();
		}
	}
}
