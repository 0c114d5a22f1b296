/*
 * Holds either a hero or a queue entry. Each constructor sets one of them and leaves the other
 * null, and isHero tells which one is set.
 */
package com.branelia.kingdoms.battle;

public final class HeroHolder {
	private Hero hero;
	private QueueEntry army;
	
	public HeroHolder(Hero hero) {
		this.hero = hero;
		this.army = null;
	}
	
	public HeroHolder(QueueEntry army) {
		this.army = army;
		this.hero = null;
	}
	
	public final Hero getHero() {
		return hero;
	}
	
	public final QueueEntry getArmy() {
		return army;
	}
	
	public final boolean isHero() {
		return hero != null;
	}
}
