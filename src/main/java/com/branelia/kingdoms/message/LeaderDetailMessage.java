/*
 * Converts a message pairing a leader Coordinates value (field 10) with a Detail value (field 20).
 * Output order follows the field numbers rather than the order of the field declarations, so
 * leader is written first. mergeFrom reads tagged fields until field number 0 and merges nested
 * values into any already held. writeTo skips null fields, and the getters return new empty
 * objects in their place. readExternal and writeExternal send Java serialization through this same
 * schema.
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

public final class LeaderDetailMessage implements Message<LeaderDetailMessage>, Schema<LeaderDetailMessage>, Externalizable {
    /**
     * Shared schema object returned by cachedSchema.
     */
    static final LeaderDetailMessage DEFAULT_INSTANCE = new LeaderDetailMessage();
    private Detail detail;
    private Coordinates leader;

    @Override
    public final String messageFullName() {
        return LeaderDetailMessage.class.getName();
    }

    @Override
    public final String messageName() {
        return LeaderDetailMessage.class.getSimpleName();
    }

    @Override
    public final Class<LeaderDetailMessage> typeClass() {
        return LeaderDetailMessage.class;
    }

    @Override
    public final String getFieldName(int number) {
        return null;
    }

    @Override
    public final int getFieldNumber(String name) {
        return 0;
    }

    @Override
    public final void mergeFrom(Input input, LeaderDetailMessage message) throws IOException {
        LeaderDetailMessage msg = ((LeaderDetailMessage) message);
        while (true) {
            int fieldNumber = input.readFieldNumber(this);
            switch (fieldNumber) {
                case 10: {
                    // Merging into the existing leader means a duplicate field-10 record adds to
                    // the first one instead of replacing it.
                    msg.leader = input.mergeObject(msg.leader, Coordinates.getSchema());
                    break;
                }
                case 20: {
                    msg.detail = input.mergeObject(msg.detail, Detail.getSchema());
                    break;
                }
                // Field number 0 marks the end of the message.
                case 0: {
                    return;
                }
                default: {
                    // Field numbers other than 10 and 20 are passed to protostuff, and the read
                    // continues.
                    input.handleUnknownField(fieldNumber, this);
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(Output output, LeaderDetailMessage msg) throws IOException {
        // A null leader produces no field-10 record, so the reader leaves it null.
        if (msg.leader != null) {
            output.writeObject(10, msg.leader, Coordinates.getSchema(), false);
        }

        if (msg.detail != null) {
            output.writeObject(20, msg.detail, Detail.getSchema(), false);
        }
    }

    @Override
    public final boolean isInitialized(LeaderDetailMessage message) {
        // No field is required; every decoded message counts as complete.
        return true;
    }

    @Override
    public final LeaderDetailMessage newMessage() {
        return new LeaderDetailMessage();
    }

    @Override
    public final Schema<LeaderDetailMessage> cachedSchema() {
        return DEFAULT_INSTANCE;
    }

    public final Coordinates getLeader() {
        // The returned empty Coordinates is not kept, so edits to it are not reflected in the
        // message.
        return this.leader == null ? new Coordinates() : this.leader;
    }

    public final Detail getDetail() {
        return this.detail == null ? new Detail() : this.detail;
    }

    @Override
    public final void readExternal(ObjectInput input) throws IOException {
        GraphIOUtil.mergeDelimitedFrom(input, this, this);
    }

    @Override
    public final void writeExternal(ObjectOutput output) throws IOException {
        GraphIOUtil.writeDelimitedTo(output, this, this);
    }
}
