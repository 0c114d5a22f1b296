/*
 * Converts a message pairing an owner Coordinates value (field 10) with a Detail value (field 20).
 * mergeFrom reads tagged fields until field number 0 and merges nested values into any the
 * instance already holds. writeTo writes owner and then detail, leaving out whichever is null. The
 * getters replace an absent value with a new empty object. readExternal and writeExternal route
 * Java serialization through this same schema, reading into the current instance.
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

public final class OwnerDetailMessage implements Message<OwnerDetailMessage>, Schema<OwnerDetailMessage>, Externalizable {
    /**
     * Returned by cachedSchema as the schema shared by all instances.
     */
    static final OwnerDetailMessage DEFAULT_INSTANCE = new OwnerDetailMessage();
    private Detail detail;
    private Coordinates owner;

    @Override
    public final String messageFullName() {
        return OwnerDetailMessage.class.getName();
    }

    @Override
    public final String messageName() {
        return OwnerDetailMessage.class.getSimpleName();
    }

    @Override
    public final Class<OwnerDetailMessage> typeClass() {
        return OwnerDetailMessage.class;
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
    public final void mergeFrom(Input input, OwnerDetailMessage message) throws IOException {
        OwnerDetailMessage msg = ((OwnerDetailMessage) message);
        while (true) {
            int fieldNumber = input.readFieldNumber(this);
            switch (fieldNumber) {
                case 10: {
                    // A repeated field-10 record merges into the owner already read instead of
                    // discarding it.
                    msg.owner = input.mergeObject(msg.owner, Coordinates.getSchema());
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
                    // Field numbers other than 10 and 20 are passed to protostuff, and reading
                    // continues.
                    input.handleUnknownField(fieldNumber, this);
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(Output output, OwnerDetailMessage msg) throws IOException {
        if (msg.owner != null) {
            output.writeObject(10, msg.owner, Coordinates.getSchema(), false);
        }

        // Null values are omitted, so a message with only an owner is written as one field-10
        // record.
        if (msg.detail != null) {
            output.writeObject(20, msg.detail, Detail.getSchema(), false);
        }
    }

    @Override
    public final boolean isInitialized(OwnerDetailMessage message) {
        return true;
    }

    @Override
    public final OwnerDetailMessage newMessage() {
        return new OwnerDetailMessage();
    }

    @Override
    public final Schema<OwnerDetailMessage> cachedSchema() {
        return DEFAULT_INSTANCE;
    }

    public final Coordinates getOwner() {
        // The fallback Coordinates is not assigned to the field; calling setters on it leaves the
        // message unchanged.
        return this.owner == null ? new Coordinates() : this.owner;
    }

    public final Detail getDetail() {
        return this.detail == null ? new Detail() : this.detail;
    }

    @Override
    public final void readExternal(ObjectInput input) throws IOException {
        // Merges into this instance; values it already holds are combined with the incoming ones
        // rather than cleared.
        GraphIOUtil.mergeDelimitedFrom(input, this, this);
    }

    @Override
    public final void writeExternal(ObjectOutput output) throws IOException {
        GraphIOUtil.writeDelimitedTo(output, this, this);
    }
}
