package com.branelia.kingdoms.battle;

import java.util.List;

/**
 * A stage reward: resource entries, items, the item type and quality of its picture, and the
 * item its reward pool gives.
 */
public final class RewardList {
    private List<RewardEntry> entries;
    private List<ItemReward> items;
    private int sourceId;
    private ItemType itemType;
    private int rewardKey;
    private ItemQuality quality;
    private int res1Type;
    private int res1Value;
    private ItemReward pool;
    private int itemId;

    public List<RewardEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<RewardEntry> entries) {
        this.entries = entries;
    }

    public List<ItemReward> getItems() {
        return items;
    }

    public void setItems(List<ItemReward> items) {
        this.items = items;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setItemType(ItemType itemType) {
        this.itemType = itemType;
    }

    public void setRewardKey(int rewardKey) {
        this.rewardKey = rewardKey;
    }

    public ItemQuality getQuality() {
        return quality;
    }

    public void setQuality(ItemQuality quality) {
        this.quality = quality;
    }

    public void setRes1Type(int res1Type) {
        this.res1Type = res1Type;
    }

    public void setRes1Value(int res1Value) {
        this.res1Value = res1Value;
    }

    public void setPool(ItemReward pool) {
        this.pool = pool;
    }

    /** The item the reward pool gives; an item of id 0 when the pool has none. */
    public ItemReward getItemInfo() {
        return pool == null ? new ItemReward(0) : pool;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }
}
