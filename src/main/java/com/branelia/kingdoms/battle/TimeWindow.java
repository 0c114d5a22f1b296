package com.branelia.kingdoms.battle;

/**
 * A daily open window in seconds of the day, with the bonus attempts it allows.
 */
public final class TimeWindow {
    private int startTime;
    private int endTime;
    private int limit;

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getLimit() {
        return limit;
    }
}
