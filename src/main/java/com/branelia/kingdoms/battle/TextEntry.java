package com.branelia.kingdoms.battle;

/**
 * A battle text for a region, kind or city.
 */
public final class TextEntry {
    private String text;
    private String name;
    private int level;

    public String getText() {
        return text;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }
}
