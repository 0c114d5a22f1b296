package com.branelia.kingdoms.battle;

/**
 * A graded level of a hero, such as its quality or its talent.
 */
public final class HeroLevel {
    private final int level;

    public HeroLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
