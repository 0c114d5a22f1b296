package com.branelia.kingdoms.battle;

/**
 * Last known load of a game server: the places still open on it.
 */
public final class ServerStatus {
    private final int remaining;

    public ServerStatus(int remaining) {
        this.remaining = remaining;
    }

    public int getRemaining() {
        return remaining;
    }
}
