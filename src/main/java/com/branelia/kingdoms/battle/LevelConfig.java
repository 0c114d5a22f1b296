/*
 * Holds one read-only row of a chapter's daily goal: an id, a target and two bonus numbers, with
 * no setters for callers.
 */
package com.branelia.kingdoms.battle;

/**
 * A chapter's daily progress goal, a row of GameData.chapterLevelCache.
 */
public final class LevelConfig {
    private int id;
    private int target;
    private int bonusPerValue;
    private int baseBonus;

    public int getId() {
        return id;
    }

    public int getTarget() {
        return target;
    }

    public int getBonusPerValue() {
        return bonusPerValue;
    }

    public int getBaseBonus() {
        return baseBonus;
    }
}
