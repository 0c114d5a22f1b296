package com.branelia.kingdoms.battle;

/**
 * An item type with its reward-pool group.
 */
public final class ItemType {
    private int groupId;

    public int getGroupId() {
        return groupId;
    }
}
