package com.branelia.kingdoms.battle;

/**
 * One drop of a stage node: kind 10000 is a special drop, lower kinds are normal drops; the ids are battle-bonus list ids.
 */
public final class DropEntry {
    private int kind;
    private int specialId;
    private int normalId;
    private int itemId;

    public int getKind() {
        return kind;
    }

    public int getSpecialId() {
        return specialId;
    }

    public int getNormalId() {
        return normalId;
    }

    public int getItemId() {
        return itemId;
    }
}
