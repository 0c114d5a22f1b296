package com.branelia.kingdoms.battle;

/**
 * A skill as a learn or upgrade result reports it.
 */
public final class SkillData {
    private final int id;
    private final int level;
    private final int maxLevel;
    private final Object upgradeInfo;

    public SkillData(int id, int level, int maxLevel, Object upgradeInfo) {
        this.id = id;
        this.level = level;
        this.maxLevel = maxLevel;
        this.upgradeInfo = upgradeInfo;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public Object getUpgradeInfo() {
        return upgradeInfo;
    }

    /** A hero strengthens the troops of its own type (Land.getHeroType). */
    public static boolean isEnhanced(HeroProp prop, Land land) {
        return prop != null && land.getHeroType() != 0 && land.getHeroType() == prop.getType();
    }
}
