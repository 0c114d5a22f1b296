package com.branelia.kingdoms.battle;

/**
 * A row of a unit list: the user id it stands for and, once loaded, that unit. A negative id
 * stands for no unit.
 */
public final class UnitSlot {
    private final int unitId;
    private Unit unit;

    public UnitSlot(int unitId) {
        this.unitId = unitId;
    }

    public int getUnitId() {
        return unitId;
    }

    /** Null until the page holding the slot has loaded it. */
    public Unit getUnit() {
        return unit;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }
}
