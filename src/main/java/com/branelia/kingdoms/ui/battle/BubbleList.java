package com.branelia.kingdoms.ui.battle;

/**
 * Placeholder of the first-fief flow (issue 7), started when the lord has no fief yet.
 */
public final class BubbleList {
    public void start() {
    }
}
