package com.branelia.kingdoms.game;

import com.branelia.kingdoms.battle.ScrollMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The announcements the ticker scrolls. A recyclable one is released after it was shown once.
 */
public final class Announcements {
    private final List<ScrollMessage> messages = new ArrayList<ScrollMessage>();

    public synchronized List<ScrollMessage> getAll() {
        return new ArrayList<ScrollMessage>(messages);
    }

    public synchronized void release(ScrollMessage message) {
        messages.remove(message);
    }
}
