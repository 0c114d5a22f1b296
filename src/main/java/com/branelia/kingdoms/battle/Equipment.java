package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.game.GameData;

import java.util.ArrayList;
import java.util.List;

/**
 * An equipment slot of a hero: the slot's equipment config (GameData.itemCache) and the item in it.
 * A skill slot also holds the learned skill level (an ItemTemplate) and its effect.
 */
public final class Equipment {
    private final int id;
    private final int itemId;
    private int skillId;
    private ItemTemplate skill;
    private EquipItem equipItem;
    private boolean locked;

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

    public boolean hasSkill() {
        return skillId != 0;
    }

    /** A locked skill cannot be forgotten. */
    public boolean isLocked() {
        return locked;
    }

    public int getSkillId() {
        return skillId;
    }

    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    /** The learned skill level; looked up by id when none was set. */
    public ItemTemplate getSkill() {
        return skill != null ? skill : GameData.itemTemplates.find(skillId);
    }

    public void setSkill(ItemTemplate skill) {
        this.skill = skill;
    }

    public void setEquipItem(EquipItem equipItem) {
        this.equipItem = equipItem;
    }

    /** Empties the skill slot. */
    public void clear() {
        skillId = 0;
        skill = null;
        equipItem = null;
    }
}
