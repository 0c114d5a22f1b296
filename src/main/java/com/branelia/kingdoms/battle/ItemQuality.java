/*
 * An item quality grade: its level number and display name, both read-only.
 */
package com.branelia.kingdoms.battle;

/**
 * An item quality grade.
 */
public final class ItemQuality {
    private int level;
    private String name;

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }
}
