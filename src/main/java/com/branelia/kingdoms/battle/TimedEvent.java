package com.branelia.kingdoms.battle;

/**
 * An event that is active in a time window: its time type, repeat interval and result.
 */
public abstract class TimedEvent {
    private int timeType;
    private int interval;
    private int result;

    protected final void init(int timeType, int interval, int result) {
        this.timeType = timeType;
        this.interval = interval;
        this.result = result;
    }

    public final int getInterval() {
        return interval;
    }

    public final int getResult() {
        return result;
    }

    public abstract boolean isActive();

    /** Whole seconds until the window ends; 0 once it has. */
    public abstract int getRemainingSeconds();
}
