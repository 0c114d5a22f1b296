package com.branelia.kingdoms.battle;

/**
 * A march's loot fetched on demand, with the count of loot still to fetch.
 */
public final class FetchResult {
    private final Loot reward;
    private final int extraCount;

    public FetchResult(Loot reward, int extraCount) {
        this.reward = reward;
        this.extraCount = extraCount;
    }

    public Loot getReward() {
        return reward;
    }

    public int getExtraCount() {
        return extraCount;
    }
}
