package com.branelia.kingdoms.battle;

/**
 * One resource of a reward: (type, item id, amount). As a row of GameData.chapterRewardCache it
 * also says whether the chapter gives it by default.
 */
public final class RewardEntry {
    private int itemId;
    private int type;
    private int amount;
    private boolean isDefault;

    private RewardEntry() {
    }

    public RewardEntry(int itemId) {
        this.itemId = itemId;
    }

    public int getItemId() {
        return itemId;
    }

    public int getType() {
        return type;
    }

    public void setResourceType(int type) {
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
