package com.branelia.kingdoms.battle;

/**
 * Extra settings of a city at a level.
 */
public final class CityExtra {
    private int level;

    public int getLevel() {
        return level;
    }
}
