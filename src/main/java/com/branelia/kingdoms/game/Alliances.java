package com.branelia.kingdoms.game;

import com.branelia.kingdoms.battle.Alliance;

/** The alliance the player belongs to, if any. */
public final class Alliances {
    private Alliance current;
    private boolean dirty;

    /** Null when the player is in no alliance. */
    public Alliance current() {
        return current;
    }

    public void setCurrent(Alliance current) {
        this.current = current;
        dirty = true;
    }

    /** Whether the alliance changed since a reader last cleared the flag. */
    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }
}
