package com.branelia.kingdoms.game;

import com.branelia.kingdoms.battle.ChatEntry;
import com.branelia.kingdoms.battle.ChatMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat lines the player has seen, by tab: a channel (3 country, 4 world) or the private talk
 * with a player (that player's user id); and the latest private line to the player.
 */
public final class WorldChat {
    private ChatEntry lastEntry;
    private final Map<Integer, List<ChatMessage>> lines = new HashMap<Integer, List<ChatMessage>>();

    /** Null until the first private line arrives. */
    public synchronized ChatEntry getLastEntry() {
        return lastEntry;
    }

    /** Adds a line to a tab; a private line from another player becomes the last entry. */
    public synchronized void add(int tab, ChatMessage line) {
        getLines(tab).add(line);
        if (!line.isWorld() && !line.isCountry() && line.getSender().getUnitId().intValue() == tab) {
            lastEntry = new ChatEntry(line.getSender());
        }
    }

    /** Forgets every line, as a new login's heartbeats bring their own. */
    public synchronized void clear() {
        lines.clear();
        lastEntry = null;
    }

    public synchronized List<ChatMessage> getLines(int tab) {
        if (!lines.containsKey(tab)) {
            lines.put(tab, new ArrayList<ChatMessage>());
        }
        return lines.get(tab);
    }
}
