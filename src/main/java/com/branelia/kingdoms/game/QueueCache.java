package com.branelia.kingdoms.game;

import com.branelia.kingdoms.battle.QueueEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The player's queues by type; type 2 holds the hero-bonus slots (order = item id, kind = capacity). */
public final class QueueCache {
    private final Map<Integer, List<QueueEntry>> queues = new HashMap<Integer, List<QueueEntry>>();

    /** Never null. */
    public List<QueueEntry> getByType(int type) {
        List<QueueEntry> list = queues.get(type);
        return list == null ? new ArrayList<QueueEntry>() : list;
    }

    public void put(int type, List<QueueEntry> entries) {
        queues.put(type, entries);
    }
}
