package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.message.EventEntry;
import com.branelia.kingdoms.rewards.Clock;

import java.util.Date;

/**
 * A game event the activity and event windows show, as the game server answers it.
 */
public final class EventData {
    private final EventEntry entry;

    public EventData(EventEntry entry) {
        this.entry = entry;
    }

    public String getTitle() {
        return entry.getTitle();
    }

    /** When it runs: its start and end in Clock.dateFormat. */
    public String getPeriod() {
        return Clock.dateFormat.format(new Date(entry.getStart().intValue() * 1000L)) + " 至 "
                + Clock.dateFormat.format(new Date(entry.getEnd().intValue() * 1000L));
    }

    public String getDescription() {
        return entry.getDescription();
    }
}
