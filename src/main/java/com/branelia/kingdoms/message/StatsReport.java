package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Optional fields: position (10), stats as a ProgressUpdate (20), quest as a Detail (30) and owner
 * (40). Owner is number 40 here but 10 in QuestReport, so the two must not be read with each
 * other's layout.
 */
public final class StatsReport
implements com.a.a.o,
com.a.a.v,
Externalizable {
    static final StatsReport defaultInstance = new StatsReport();
    private Coordinates position;
    private ProgressUpdate stats;
    private Detail quest;
    private PlayerInfo owner;

    public StatsReport() {
    }

    @Override
    public final String a() {
        return StatsReport.class.getName();
    }

    /**
     * Loops until field number 0. Each known number assigns its field with the current value
     * passed in. Other numbers go to input.a with this schema.
     */
    @Override
    public final void a(com.a.a.l input, Object object) throws IOException {
        StatsReport statsReport = (StatsReport)object;
        int fieldNumber = input.a(this);
        do {
            switch (fieldNumber) {
                default: {
                    input.a(fieldNumber, this);
                    break;
                }
                case 0: {
                    // field number 0 ends the message
                    return;
                }
                case 10: {
                    statsReport.position = (Coordinates)input.a(statsReport.position, Coordinates.getDefaultInstance());
                    break;
                }
                case 20: {
                    statsReport.stats = (ProgressUpdate)input.a(statsReport.stats, ProgressUpdate.getDefaultInstance());
                    break;
                }
                case 30: {
                    statsReport.quest = (Detail)input.a(statsReport.quest, Detail.getDefaultInstance());
                    break;
                }
                case 40: {
                    // This is the last case, so falling out of the switch reaches the next read.
                    statsReport.owner = (PlayerInfo)input.a(statsReport.owner, PlayerInfo.getDefaultInstance());
                }
            }
            fieldNumber = input.a(this);
        } while (true);
    }

    /**
     * Only non-null fields are written, in ascending number order. An empty report writes nothing.
     */
    @Override
    public final void a(com.a.a.p output, Object object) throws IOException {
        StatsReport statsReport = (StatsReport)object;
        if (statsReport.position != null) {
            output.a(10, statsReport.position, Coordinates.getDefaultInstance(), false);
        }
        if (statsReport.stats != null) {
            output.a(20, statsReport.stats, ProgressUpdate.getDefaultInstance(), false);
        }
        if (statsReport.quest != null) {
            output.a(30, statsReport.quest, Detail.getDefaultInstance(), false);
        }
        if (statsReport.owner != null) {
            output.a(40, statsReport.owner, PlayerInfo.getDefaultInstance(), false);
        }
    }

    /**
     * Returns true for any argument.
     */
    @Override
    public final boolean a(Object object) {
        return true;
    }

    @Override
    public final Object b() {
        return new StatsReport();
    }

    /**
     * Returns the one shared instance, so any change to it is visible to every caller.
     */
    @Override
    public final com.a.a.v c() {
        return defaultInstance;
    }

    /**
     * These getters never return null. An unset field gives a new empty object that is not kept.
     */
    public final Coordinates getPosition() {
        return this.position == null ? new Coordinates() : this.position;
    }

    public final ProgressUpdate getStats() {
        return this.stats == null ? new ProgressUpdate() : this.stats;
    }

    /**
     * Needed because getQuest() hides absence behind an empty Detail.
     */
    public final boolean hasQuest() {
        return this.quest != null;
    }

    public final Detail getQuest() {
        return this.quest == null ? new Detail() : this.quest;
    }

    public final PlayerInfo getOwner() {
        return this.owner == null ? new PlayerInfo() : this.owner;
    }

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException {
        com.a.a.h.a(objectInput, this, this);
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        com.a.a.h.a(objectOutput, this, this);
    }
}
