package com.branelia.kingdoms.battle;

/**
 * The reward data of a unit.
 */
public final class UnitData {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
