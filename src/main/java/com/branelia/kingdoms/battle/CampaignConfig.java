/*
 * Exposes every field through a getter and has no setter or constructor, so code holding a row can
 * read it but not change it.
 */
package com.branelia.kingdoms.battle;

/**
 * One campaign stage's settings, a row of GameData.campaignConfigs.
 */
public final class CampaignConfig {
    /**
     * The fields are not final and nothing here assigns them, so an unfilled row reads 0, false or
     * null for each.
     */
    private int id;
    private int chapterId;
    private int type;
    private int mainType;
    private boolean special;
    private int dailyLimit;
    private int unlockLevel;
    private String name;
    private String description;
    private String icon;

    public int getId() {
        return id;
    }

    public int getChapterId() {
        return chapterId;
    }

    public int getType() {
        return type;
    }

    public int getMainType() {
        return mainType;
    }

    public boolean isSpecial() {
        return special;
    }

    public int getDailyLimit() {
        return dailyLimit;
    }

    public int getUnlockLevel() {
        return unlockLevel;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }
}
