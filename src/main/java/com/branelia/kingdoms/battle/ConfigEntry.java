/*
 * Mutable config record with a title, a description, an integer cost and duration, and a byte
 * level range. Accessors store and return values as given, and nothing checks that minLevel stays
 * at or below maxLevel.
 */
package com.branelia.kingdoms.battle;

public final class ConfigEntry {
    private String title;
    private int cost;
    private int duration;
    /**
     * Level bounds are bytes, so callers narrowing a larger int must cast, and 200 cast to byte
     * becomes -56.
     */
    private byte minLevel;
    private byte maxLevel;
    private String description;

    public final byte getMaxLevel() {
        return maxLevel;
    }

    public final void setMaxLevel(byte maxLevel) {
        this.maxLevel = maxLevel;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final int getDuration() {
        return duration;
    }

    public final void setMinLevel(byte minLevel) {
        this.minLevel = minLevel;
    }

    public final void setCost(int cost) {
        this.cost = cost;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final int getCost() {
        return cost;
    }

    public final byte getMinLevel() {
        return minLevel;
    }

    public final String getTitle() {
        return title;
    }
}
