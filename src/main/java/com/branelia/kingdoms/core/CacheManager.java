package com.branelia.kingdoms.core;

import com.branelia.kingdoms.battle.ItemInfo;
import com.branelia.kingdoms.game.GameData;

/**
 * Look-ups the server's answers resolve ids through.
 */
public final class CacheManager {
    /** The item a fief's detail names as its prop, by item id. */
    public static final PropCache detailCache = new PropCache();

    private CacheManager() {
    }

    public static final class PropCache {
        /** null for an id the item table does not hold. */
        public ItemInfo get(int propId) {
            return GameData.itemCache.find(propId);
        }
    }
}
