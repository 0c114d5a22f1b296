package com.branelia.kingdoms.battle;

/**
 * A cost with its percentage modifier.
 */
public final class CostRate {
    private long cost;
    private int rate;

    public long getCost() {
        return cost;
    }

    public int getRate() {
        return rate;
    }
}
