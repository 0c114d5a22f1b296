package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.message.ItemEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * A count of one item or troop type. Two stacks are equal when id and count are.
 */
public final class ItemStack {
    private int id;
    private int count;

    public ItemStack(int id, int count) {
        this.id = id;
        this.count = count;
    }

    /** A stack from a message entry (id, count). */
    public static ItemStack parse(ItemEntry entry) {
        return new ItemStack(entry.getId().intValue(), entry.getCount().intValue());
    }

    /** Stacks from a list of message entries; null gives an empty list. */
    public static List convert(List entries) {
        List stacks = new ArrayList();
        if (entries != null) {
            for (Object entry : entries) {
                stacks.add(parse((ItemEntry) entry));
            }
        }
        return stacks;
    }

    /** Message entries from a list of stacks. */
    public static List convertList(List stacks) {
        List entries = new ArrayList();
        for (ItemStack stack : (List<ItemStack>) stacks) {
            entries.add(new ItemEntry().setId(stack.id).setCount(stack.count));
        }
        return entries;
    }

    public int getId() {
        return id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /** The troop type of this stack, or null when the id is none. */
    public Land getLand() {
        return GameData.lands.find(id);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ItemStack && ((ItemStack) obj).id == id && ((ItemStack) obj).count == count;
    }

    @Override
    public int hashCode() {
        return id * 31 + count;
    }
}
