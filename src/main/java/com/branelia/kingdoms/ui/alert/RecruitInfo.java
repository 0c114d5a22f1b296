package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.battle.Hero;

/**
 * What a RecruitDialog offers to recruit with gold: troops for a hero, one head or a batch.
 */
final class RecruitInfo {
	private final Hero hero;
	final int amount;

	RecruitInfo(Hero hero, int amount) {
		this.hero = hero;
		this.amount = amount;
	}

	Hero getHero() {
		return hero;
	}

	boolean isBatch() {
		return amount > 1;
	}
}
