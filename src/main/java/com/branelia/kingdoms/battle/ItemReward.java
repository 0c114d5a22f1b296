package com.branelia.kingdoms.battle;

/**
 * One item of a reward; also a row of GameData.rewardPools, the item a pool gives.
 */
public final class ItemReward {
    private int itemId;

    private ItemReward() {
    }

    public ItemReward(int itemId) {
        this.itemId = itemId;
    }

    public int getItemId() {
        return itemId;
    }
}
