package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.game.GameData;

import java.util.ArrayList;
import java.util.List;

/**
 * An equipment slot of a hero: the slot's equipment config (GameData.itemCache) and the item in it.
 */
public final class Equipment {
    private final int id;
    private final int itemId;

    public Equipment(int id, int itemId) {
        this.id = id;
        this.itemId = itemId;
    }

    public static List<Equipment> fromMessages(List infos) {
        List<Equipment> list = new ArrayList<Equipment>();
        if (infos != null) {
            for (com.branelia.kingdoms.message.Equipment info
                    : (List<com.branelia.kingdoms.message.Equipment>) infos) {
                list.add(new Equipment(info.getId() == null ? 0 : info.getId().intValue(),
                        info.getItemId() == null ? 0 : info.getItemId().intValue()));
            }
        }
        return list;
    }

    /** A slot with neither config nor item. */
    public boolean isEmptySlot() {
        return id == 0 && itemId == 0;
    }

    public boolean hasItem() {
        return itemId != 0;
    }

    public ItemReward getItem() {
        return new ItemReward(itemId);
    }

    /** The slot's equipment config, or null for an unknown id. */
    public ItemInfo getEquipInfo() {
        return GameData.itemCache.find(id);
    }

    public Equipment copy() {
        return new Equipment(id, itemId);
    }
}
