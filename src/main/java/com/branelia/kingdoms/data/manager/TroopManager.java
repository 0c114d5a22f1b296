package com.branelia.kingdoms.data.manager;

import com.branelia.kingdoms.battle.Hero;

import java.util.ArrayList;
import java.util.List;

/** The player's heroes, as the game server last reported them. */
public final class TroopManager {
	public static final List<Hero> heroes = new ArrayList<Hero>();

	private TroopManager() {
	}

	/** The heroes stationed at the location (battle id). */
	public static List<Hero> getStationedHeroes(long battleId) {
		List<Hero> result = new ArrayList<Hero>();
		synchronized (heroes) {
			for (Hero hero : heroes) {
				if (hero.getLocation() == battleId) {
					result.add(hero);
				}
			}
		}
		return result;
	}

	/** The hero with the id, or null when the player no longer has it. */
	public static Hero getHero(long id) {
		synchronized (heroes) {
			for (Hero hero : heroes) {
				if (hero.getId() == id) {
					return hero;
				}
			}
		}
		return null;
	}
}
