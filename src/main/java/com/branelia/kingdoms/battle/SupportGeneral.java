package com.branelia.kingdoms.battle;

/**
 * A general sent to support a city battle, with the troop it brings.
 */
public final class SupportGeneral {
    private int generalId;
    private ItemStack troop;

    public int getGeneralId() {
        return generalId;
    }

    public void setGeneralId(int generalId) {
        this.generalId = generalId;
    }

    public ItemStack getTroop() {
        return troop;
    }

    public void setTroop(ItemStack troop) {
        this.troop = troop;
    }
}
