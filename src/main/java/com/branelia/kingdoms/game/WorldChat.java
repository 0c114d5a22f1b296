package com.branelia.kingdoms.game;

import com.branelia.kingdoms.battle.ChatEntry;

/**
 * The world chat channel as the notice icon needs it: its latest entry.
 */
public final class WorldChat {
    private ChatEntry lastEntry;

    /** Null until the first world message arrives. */
    public synchronized ChatEntry getLastEntry() {
        return lastEntry;
    }
}
