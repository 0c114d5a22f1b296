package com.branelia.kingdoms.battle;

/**
 * An item type with its reward-pool group.
 */
public final class ItemType {
    private int groupId;
    private String name;

    public int getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }
}
