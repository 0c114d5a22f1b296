package com.branelia.kingdoms.battle;

/**
 * An item a hero needs to evolve at a star.
 */
public final class NeedItem {
    private int itemId;
    private String itemName;
    private int count;

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getCount() {
        return count;
    }
}
