package com.branelia.kingdoms.battle;

/**
 * One line of an item list: the item, how many are needed or given, and how many the player holds.
 */
public final class UpgradeItem {
    private final int type;
    private final int itemId;
    private final String name;
    private final String icon;
    private final int needCount;
    private final int ownCount;

    UpgradeItem(int type, int itemId, String name, String icon, int needCount, int ownCount) {
        this.type = type;
        this.itemId = itemId;
        this.name = name;
        this.icon = icon;
        this.needCount = needCount;
        this.ownCount = ownCount;
    }

    public int getType() {
        return type;
    }

    public int getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    /** The amount needed or given. */
    public int getAmount() {
        return needCount;
    }

    public int getNeedCount() {
        return needCount;
    }

    public int getOwnCount() {
        return ownCount;
    }

    /** Whether the player holds as many as needed. */
    public boolean isEnough() {
        return ownCount >= needCount;
    }
}
