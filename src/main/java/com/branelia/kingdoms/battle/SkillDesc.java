package com.branelia.kingdoms.battle;

/**
 * A skill's name and its base trigger rate in percent.
 */
public final class SkillDesc {
    private int id;
    private String name;
    private int rate;
    private int maxLevel;
    private String icon;

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRate() {
        return rate;
    }

    public int getMaxLevel() {
        return maxLevel;
    }
}
