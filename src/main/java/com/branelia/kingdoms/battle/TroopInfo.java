package com.branelia.kingdoms.battle;

/** A troop on the battle field: troop id, count and its place in the side's row. */
public final class TroopInfo {
    private final int id;
    private final int count;
    private final int seq;

    public TroopInfo(int id, int count, int seq) {
        this.id = id;
        this.count = count;
        this.seq = seq;
    }

    public int getId() {
        return id;
    }

    public int getCount() {
        return count;
    }

    public int getSeq() {
        return seq;
    }
}
