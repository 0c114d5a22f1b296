/*
 * Plain holder for one resource bonus row: item id, count, type and value, each with a getter and
 * setter. CampaignStage reads count, type and value into RewardBundles and, in buildBonusRewards,
 * skips rows whose count is 0.
 */
package com.branelia.kingdoms.battle;

public final class ResourceBonus {
    private int itemId;
    private int count;
    private int type;
    private int value;

    public final int getValue() {
        return value;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    public final int getType() {
        return type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final int getItemId() {
        return itemId;
    }

    public final void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public final int getCount() {
        return count;
    }

    public final void setCount(int count) {
        this.count = count;
    }
}
