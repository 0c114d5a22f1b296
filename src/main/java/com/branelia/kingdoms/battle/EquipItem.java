package com.branelia.kingdoms.battle;

/**
 * The effect a learned skill puts on its hero's skill slot (GameData.skillEffectCache).
 */
public final class EquipItem {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
