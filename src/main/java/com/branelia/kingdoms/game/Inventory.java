package com.branelia.kingdoms.game;

import com.branelia.kingdoms.battle.ItemStack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the player holds: items by item id and resources (type 1) by resource id. */
public final class Inventory {
    private final Map<Integer, Integer> items = new HashMap<Integer, Integer>();
    private final Map<Integer, Integer> resources = new HashMap<Integer, Integer>();

    /** The count held of an item, or of a resource when type is 1; 0 when none. */
    public int getCount(int type, int id) {
        Integer count = (type == 1 ? resources : items).get(id);
        return count == null ? 0 : count.intValue();
    }

    public void setCount(int type, int id, int count) {
        (type == 1 ? resources : items).put(id, count);
    }

    /** Forgets all that is held, as before a login. */
    public void clear() {
        items.clear();
        resources.clear();
    }

    /** Adds the stacks' counts to the items held. */
    public void addItems(List stacks) {
        for (ItemStack stack : (List<ItemStack>) stacks) {
            setCount(0, stack.getId(), getCount(0, stack.getId()) + stack.getCount());
        }
    }
}
