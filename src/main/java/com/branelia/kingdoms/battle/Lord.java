package com.branelia.kingdoms.battle;

/**
 * The player's lord as the server reports it at login: its id (0 before the first fief is
 * built), its stage and turns of the starting guide, and when the daily state was last refreshed.
 */
public final class Lord {
    private final int currentId;
    private final int stage;
    private final int turns;
    private final long lastRefresh;

    public Lord(int currentId, int stage, int turns, long lastRefresh) {
        this.currentId = currentId;
        this.stage = stage;
        this.turns = turns;
        this.lastRefresh = lastRefresh;
    }

    public int getCurrentId() {
        return currentId;
    }

    public int getStage() {
        return stage;
    }

    public int getTurns() {
        return turns;
    }

    /** Local milliseconds of the last daily refresh. */
    public long getLastRefresh() {
        return lastRefresh;
    }
}
