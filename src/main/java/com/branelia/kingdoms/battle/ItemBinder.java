package com.branelia.kingdoms.battle;

/**
 * The plunder percentage of a march scenario (1 own march, 2 others).
 */
public final class ItemBinder {
    private int ratio;

    public int getRatio() {
        return ratio;
    }
}
