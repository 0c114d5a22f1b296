/*
 * Converts a message pairing a primary Coordinates value (field 10) with a secondary Detail value
 * (field 20). mergeFrom reads tagged fields until field number 0 and merges each nested value into
 * any the instance already holds. writeTo emits primary and then secondary, skipping either one
 * when it is null. The getters substitute new empty objects for missing values. readExternal and
 * writeExternal send Java serialization through this same schema.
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

public final class PrimarySecondaryMessage implements Message<PrimarySecondaryMessage>, Schema<PrimarySecondaryMessage>, Externalizable {
    /**
     * Returned by cachedSchema; the class is its own schema, so one object serves every instance.
     */
    static final PrimarySecondaryMessage DEFAULT_INSTANCE = new PrimarySecondaryMessage();
    private Coordinates primary;
    private Detail secondary;

    @Override
    public final String messageFullName() {
        return PrimarySecondaryMessage.class.getName();
    }

    @Override
    public final String messageName() {
        return PrimarySecondaryMessage.class.getSimpleName();
    }

    @Override
    public final Class<PrimarySecondaryMessage> typeClass() {
        return PrimarySecondaryMessage.class;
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
    public final void mergeFrom(Input input, PrimarySecondaryMessage message) throws IOException {
        PrimarySecondaryMessage msg = ((PrimarySecondaryMessage) message);
        while (true) {
            int fieldNumber = input.readFieldNumber(this);
            switch (fieldNumber) {
                case 10: {
                    // A second field-10 record is merged into the first rather than replacing it.
                    msg.primary = input.mergeObject(msg.primary, Coordinates.getSchema());
                    break;
                }
                case 20: {
                    msg.secondary = input.mergeObject(msg.secondary, Detail.getSchema());
                    break;
                }
                // Field number 0 marks the end of the message.
                case 0: {
                    return;
                }
                default: {
                    // Field numbers other than 10 and 20 go to protostuff, and the read continues.
                    input.handleUnknownField(fieldNumber, this);
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(Output output, PrimarySecondaryMessage msg) throws IOException {
        // Null fields are not written, so they stay null after decoding and the getters fall back
        // to defaults.
        if (msg.primary != null) {
            output.writeObject(10, msg.primary, Coordinates.getSchema(), false);
        }

        if (msg.secondary != null) {
            output.writeObject(20, msg.secondary, Detail.getSchema(), false);
        }
    }

    @Override
    public final boolean isInitialized(PrimarySecondaryMessage message) {
        return true;
    }

    @Override
    public final PrimarySecondaryMessage newMessage() {
        return new PrimarySecondaryMessage();
    }

    @Override
    public final Schema<PrimarySecondaryMessage> cachedSchema() {
        return DEFAULT_INSTANCE;
    }

    public final Coordinates getPrimary() {
        return this.primary == null ? new Coordinates() : this.primary;
    }

    public final Detail getSecondary() {
        // The empty Detail returned for a null field is not kept, so changes to it are not saved.
        return this.secondary == null ? new Detail() : this.secondary;
    }

    @Override
    public final void readExternal(ObjectInput input) throws IOException {
        // Reads into this instance; fields already set are merged rather than reset.
        GraphIOUtil.mergeDelimitedFrom(input, this, this);
    }

    @Override
    public final void writeExternal(ObjectOutput output) throws IOException {
        GraphIOUtil.writeDelimitedTo(output, this, this);
    }
}
