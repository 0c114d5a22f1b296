package com.branelia.kingdoms.battle;

/** A buff on a side of the battle field; its slot is tagged with the id. */
public final class BuffInfo {
    public final int id;

    public BuffInfo(int id) {
        this.id = id;
    }
}
