/*
 * Bundles a position, a ProgressUpdate named stats, a Detail named quest and an owner under tags
 * 10, 20, 30 and 40, and is its own protostuff schema and Externalizable form. Its tag layout
 * differs from QuestReport's: here owner is tag 40 and position tag 10, so the two encodings are
 * not interchangeable. writeTo skips null fields, and mergeFrom merges records into values already
 * present. Getters return detached empty objects for absent fields, and hasQuest is the only
 * presence check.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class StatsReport
implements Message<StatsReport>,
Schema<StatsReport>,
Externalizable {
    /**
     * Returned by cachedSchema as the shared schema.
     */
    static final StatsReport defaultInstance = new StatsReport();
    private Coordinates position;
    private ProgressUpdate stats;
    private Detail quest;
    private PlayerInfo owner;

    public StatsReport() {
    }

    @Override
    public final String messageFullName() {
        return StatsReport.class.getName();
    }

    @Override
    public final String messageName() {
        return StatsReport.class.getSimpleName();
    }

    @Override
    public final Class<StatsReport> typeClass() {
        return StatsReport.class;
    }

    @Override
    public final String getFieldName(int number) {
        // No tag maps to a name.
        return null;
    }

    @Override
    public final int getFieldNumber(String name) {
        // Gives 0 for every name, the value mergeFrom treats as the end marker.
        return 0;
    }

    /**
     * Loops until field number 0. Each known number assigns its field with the current value
     * passed in. Other numbers go to input.handleUnknownField with this schema.
     */
    @Override
    public final void mergeFrom(Input input, StatsReport statsReport) throws IOException {
        int fieldNumber = input.readFieldNumber(this);
        do {
            switch (fieldNumber) {
                default: {
                    input.handleUnknownField(fieldNumber, this);
                    break;
                }
                case 0: {
                    // field number 0 ends the message
                    return;
                }
                case 10: {
                    // Passing the current value lets a second tag-10 record merge into the first.
                    statsReport.position = input.mergeObject(statsReport.position, Coordinates.getDefaultInstance());
                    break;
                }
                case 20: {
                    statsReport.stats = input.mergeObject(statsReport.stats, ProgressUpdate.getDefaultInstance());
                    break;
                }
                case 30: {
                    statsReport.quest = input.mergeObject(statsReport.quest, Detail.getDefaultInstance());
                    break;
                }
                case 40: {
                    // Owner uses tag 40 here, unlike the report types that put owner at tag 10.
                    statsReport.owner = input.mergeObject(statsReport.owner, PlayerInfo.getDefaultInstance());
                }
            }
            // The next tag is read only after the payload above has been consumed.
            fieldNumber = input.readFieldNumber(this);
        } while (true);
    }

    @Override
    public final void writeTo(Output output, StatsReport statsReport) throws IOException {
        if (statsReport.position != null) {
            output.writeObject(10, statsReport.position, Coordinates.getDefaultInstance(), false);
        }
        if (statsReport.stats != null) {
            // false marks a single field, not an element of a repeated one.
            output.writeObject(20, statsReport.stats, ProgressUpdate.getDefaultInstance(), false);
        }
        if (statsReport.quest != null) {
            output.writeObject(30, statsReport.quest, Detail.getDefaultInstance(), false);
        }
        // Written last, so the output stays in ascending tag order.
        if (statsReport.owner != null) {
            output.writeObject(40, statsReport.owner, PlayerInfo.getDefaultInstance(), false);
        }
    }

    @Override
    public final boolean isInitialized(StatsReport message) {
        return true;
    }

    @Override
    public final StatsReport newMessage() {
        return new StatsReport();
    }

    @Override
    public final Schema<StatsReport> cachedSchema() {
        return defaultInstance;
    }

    public final Coordinates getPosition() {
        return this.position == null ? new Coordinates() : this.position;
    }

    public final ProgressUpdate getStats() {
        return this.stats == null ? new ProgressUpdate() : this.stats;
    }

    public final boolean hasQuest() {
        // Distinguishes a missing quest from one that decoded empty, which getQuest cannot do.
        return this.quest != null;
    }

    public final Detail getQuest() {
        // A detached empty Detail is returned when quest is null; it is not stored.
        return this.quest == null ? new Detail() : this.quest;
    }

    public final PlayerInfo getOwner() {
        return this.owner == null ? new PlayerInfo() : this.owner;
    }

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException {
        // Merges into this instance rather than resetting it.
        GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
    }
}
