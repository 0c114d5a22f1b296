package com.branelia.kingdoms.data;

import com.branelia.kingdoms.battle.FetchResult;
import com.branelia.kingdoms.battle.March;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.exception.GameException;

import java.util.Collections;
import java.util.List;

/**
 * The march loot, fetched on demand by March.loadReward: the server's march with that battle id.
 */
public final class Repository {
    private static final Repository INSTANCE = new Repository();

    public static Repository getInstance() {
        return INSTANCE;
    }

    /** The loot of the battle; no loot (null) when the server knows no such march. */
    public FetchResult findFetch(long battleId) throws GameException {
        List<March> found = GameClient.getInstance().getMarches(Collections.singletonList(battleId));
        return found.isEmpty() ? new FetchResult(null, 0)
                : new FetchResult(found.get(0).getReward(), found.get(0).getExtraCount());
    }
}
