/*
 * Holds a player's VIP level, fixed when the object is constructed.
 */
package com.branelia.kingdoms.battle;

/**
 * A player's VIP rank.
 */
public final class VipInfo {
    private final int level;

    public VipInfo(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
