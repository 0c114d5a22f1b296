package com.branelia.kingdoms.ui.listener;

import android.view.View;

import com.branelia.kingdoms.battle.BattleHero;
import com.branelia.kingdoms.config.GameConfig;

/** A click on a hero cell of the battle field opens the hero's info window. */
public final class HeroClickListener implements View.OnClickListener {
	private final BattleHero hero;

	public HeroClickListener(BattleHero hero) {
		this.hero = hero;
	}

	@Override
	public void onClick(View v) {
		GameConfig.getController().openHeroInfoWindow(hero.getHero());
	}
}
