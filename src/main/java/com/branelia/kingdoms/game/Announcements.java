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

    /** Replaces the announcements by those given; false when their texts are the same as before. */
    public synchronized boolean set(List<? extends ScrollMessage> now) {
        StringBuilder before = new StringBuilder();
        StringBuilder after = new StringBuilder();
        for (ScrollMessage message : messages) {
            before.append(message.getText()).append('\n');
        }
        for (ScrollMessage message : now) {
            after.append(message.getText()).append('\n');
        }
        messages.clear();
        messages.addAll(now);
        return !before.toString().equals(after.toString());
    }

    public synchronized void release(ScrollMessage message) {
        messages.remove(message);
    }
}
