package com.branelia.kingdoms.game;

/**
 * Hero settings, kept in the text table under id 1423 with the rank-unlock quality level (1423, 1):
 * columns 2 to 7 in the order of the getters below.
 */
public final class HeroConfig {
    public int getMaxTalentLevel() {
        return GameData.textCache.getInt(1423, 2);
    }

    public int getMaxRank() {
        return GameData.textCache.getInt(1423, 3);
    }

    public int getMaxSubLevel() {
        return GameData.textCache.getInt(1423, 4);
    }

    /** Percent of the hero type's power that makes the base upgrade cost. */
    public int getBaseCostRate() {
        return GameData.textCache.getInt(1423, 5);
    }

    public int getMaxCostLevel() {
        return GameData.textCache.getInt(1423, 6);
    }

    /** Percent of the base cost added per cost level. */
    public int getCostLevelRate() {
        return GameData.textCache.getInt(1423, 7);
    }
}
