package com.branelia.kingdoms.battle;

/**
 * A siege stage of a city battle; its cost rate scales the rebuild cost (per 20000).
 */
public final class BattleStage {
    private int costRate;

    public int getCostRate() {
        return costRate;
    }
}
