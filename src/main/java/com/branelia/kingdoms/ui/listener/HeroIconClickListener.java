package com.branelia.kingdoms.ui.listener;

import android.view.View;

import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.config.GameConfig;

/** A hero's icon opens the hero's detail window; an empty slot (no hero) does nothing. */
public final class HeroIconClickListener implements View.OnClickListener {
	private final Hero hero;

	public HeroIconClickListener(Hero hero) {
		this.hero = hero;
	}

	@Override
	public void onClick(View v) {
		if (hero != null && hero.isChosen()) {
			GameConfig.getController().openHeroDetailWindow(hero);
		}
	}
}
