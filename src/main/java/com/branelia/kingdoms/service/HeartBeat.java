package com.branelia.kingdoms.service;

import com.branelia.kingdoms.battle.HeartBeatData;

/**
 * Placeholder of the periodic keep-alive with the game server (issue 7).
 */
public final class HeartBeat {
    private final HeartBeatData data;

    public HeartBeat(HeartBeatData data) {
        this.data = data;
    }

    public void start() {
    }

    public void stop() {
    }
}
