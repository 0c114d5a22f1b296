package com.branelia.kingdoms.battle;

/**
 * A fixed hero cost that replaces the computed one.
 */
public final class FixedCost {
    private int value;

    public int getValue() {
        return value;
    }
}
