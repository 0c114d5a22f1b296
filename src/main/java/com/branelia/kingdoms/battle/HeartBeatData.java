package com.branelia.kingdoms.battle;

/**
 * What the server gave at login for the keep-alive: the period of the heartbeat.
 */
public final class HeartBeatData {
    private final int interval;

    public HeartBeatData(int interval) {
        this.interval = interval;
    }

    /** Seconds between two heartbeats. */
    public int getInterval() {
        return interval;
    }
}
