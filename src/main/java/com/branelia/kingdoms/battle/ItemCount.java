package com.branelia.kingdoms.battle;

/**
 * One material of a skill level: the item and how many of it learning the level takes
 * (GameData.skillMaterialCache, keyed by skill id).
 */
public final class ItemCount {
    private int itemId;
    private int count;

    public int getItemId() {
        return itemId;
    }

    public int getCount() {
        return count;
    }
}
