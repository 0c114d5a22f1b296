package com.branelia.kingdoms.stats;

import android.util.Log;

/**
 * Reports one usage event. The statistics service is outside the game; events go to the log.
 */
public final class StatisticsTask {
    private final String event;

    public StatisticsTask(String event) {
        this.event = event;
    }

    public void execute() {
        Log.i("stats", event);
    }
}
