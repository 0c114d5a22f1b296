package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.BattleHero;
import com.branelia.kingdoms.battle.Land;

import java.util.List;

/** A click on a troop cell names the troop and its power. */
final class TroopClickListener implements View.OnClickListener {
	private final BattleFieldScreen screen;
	private final Land land;

	TroopClickListener(BattleFieldScreen screen, Land land, BattleHero hero, List reward) {
		this.screen = screen;
		this.land = land;
	}

	@Override
	public void onClick(View v) {
		screen.gameData.showMessageSimple(land.getName() + " " + land.getPower());
	}
}
