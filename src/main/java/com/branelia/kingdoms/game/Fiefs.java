package com.branelia.kingdoms.game;

import com.branelia.kingdoms.battle.FiefInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's fiefs and the one the fief map shows.
 */
public final class Fiefs {
    private final List<FiefInfo> fiefs = new ArrayList<FiefInfo>();
    private FiefInfo current;

    /** Null until the player has a fief. */
    public synchronized FiefInfo getCurrent() {
        return current;
    }

    /** The fiefs the fief map shows and the player's own among them. */
    public synchronized void set(FiefInfo current, List<FiefInfo> list) {
        this.current = current;
        fiefs.clear();
        fiefs.addAll(list);
    }

    public synchronized List<FiefInfo> getFiefList() {
        return new ArrayList<FiefInfo>(fiefs);
    }
}
