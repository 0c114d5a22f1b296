package com.branelia.kingdoms.data;

import com.branelia.kingdoms.battle.FetchResult;
import com.branelia.kingdoms.exception.GameException;

import java.util.HashMap;
import java.util.Map;

/**
 * The march loot the game server has sent, by battle id, fetched on demand by March.loadReward.
 */
public final class Repository {
    private static final Repository INSTANCE = new Repository();
    private final Map<Long, FetchResult> fetched = new HashMap<Long, FetchResult>();

    public static Repository getInstance() {
        return INSTANCE;
    }

    /** The loot of the battle; no loot (null) when the server has sent none. */
    public synchronized FetchResult findFetch(long battleId) throws GameException {
        FetchResult result = fetched.get(battleId);
        return result == null ? new FetchResult(null, 0) : result;
    }
}
