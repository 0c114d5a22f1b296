package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.game.GameData;

import java.util.ArrayList;
import java.util.List;

/**
 * Rewards of a campaign stage node as (type, id, amount) entries.
 */
public final class RewardBundle {
    private final List<RewardEntry> entries = new ArrayList<RewardEntry>();

    public void addReward(int type, int id, int amount) {
        RewardEntry entry = new RewardEntry(id);
        entry.setResourceType(type);
        entry.setAmount(amount);
        entries.add(entry);
    }

    public List<RewardEntry> getEntries() {
        return entries;
    }

    /** The name of a resource (an AttrType value), kept in the text table under (5004, id). */
    public static String getResourceName(int id) {
        return GameData.textCache.getText(5004, id);
    }
}
