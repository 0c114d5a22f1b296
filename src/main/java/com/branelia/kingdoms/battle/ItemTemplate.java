package com.branelia.kingdoms.battle;

/**
 * An item template (a card or battle skill) with the seconds a march needs to recover after using it.
 * A hero skill level is one too: its level, what a hero needs to learn it (star, level), the
 * success percent of learning it, its effect (GameData.skillEffectCache) and its description.
 */
public final class ItemTemplate {
    private int id;
    private String name;
    private int recoverySeconds;
    private int level;
    private int starRequired;
    private int levelRequired;
    private int successRate;
    private int effectId;
    private String desc;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRecoverySeconds() {
        return recoverySeconds;
    }

    public int getLevel() {
        return level;
    }

    public int getStarRequired() {
        return starRequired;
    }

    public int getLevelRequired() {
        return levelRequired;
    }

    public int getSuccessRate() {
        return successRate;
    }

    public int getEffectId() {
        return effectId;
    }

    public String getDesc() {
        return desc;
    }
}
