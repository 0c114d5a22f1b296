package com.branelia.kingdoms.game;

import com.branelia.kingdoms.battle.Alliance;

/** The alliance the player belongs to, if any. */
public final class Alliances {
    private Alliance current;

    /** Null when the player is in no alliance. */
    public Alliance current() {
        return current;
    }

    public void setCurrent(Alliance current) {
        this.current = current;
    }
}
