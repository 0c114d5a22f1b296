/*
 * Converts a message that carries only a primary Coordinates value under field 10. mergeFrom reads
 * tagged fields until field number 0, merges field 10 into the value already held and passes every
 * other number to protostuff. writeTo emits the value only when it is set, and getPrimary returns
 * a new empty object otherwise. readExternal and writeExternal route Java serialization through
 * this same schema.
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

public final class PrimaryOnlyMessage implements Message<PrimaryOnlyMessage>, Schema<PrimaryOnlyMessage>, Externalizable {
    /**
     * Shared schema object returned by cachedSchema.
     */
    static final PrimaryOnlyMessage DEFAULT_INSTANCE = new PrimaryOnlyMessage();
    private Coordinates primary;

    @Override
    public final String messageFullName() {
        return PrimaryOnlyMessage.class.getName();
    }

    @Override
    public final String messageName() {
        return PrimaryOnlyMessage.class.getSimpleName();
    }

    @Override
    public final Class<PrimaryOnlyMessage> typeClass() {
        return PrimaryOnlyMessage.class;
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
    public final void mergeFrom(Input input, PrimaryOnlyMessage message) throws IOException {
        PrimaryOnlyMessage msg = ((PrimaryOnlyMessage) message);
        while (true) {
            int fieldNumber = input.readFieldNumber(this);
            switch (fieldNumber) {
                case 10: {
                    // Merging keeps data from an earlier field-10 record when the tag repeats.
                    msg.primary = input.mergeObject(msg.primary, Coordinates.getSchema());
                    break;
                }
                // Field number 0 marks the end of the message.
                case 0: {
                    return;
                }
                default: {
                    // Any field number other than 10 is handed to protostuff, and the loop moves
                    // on.
                    input.handleUnknownField(fieldNumber, this);
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(Output output, PrimaryOnlyMessage msg) throws IOException {
        // A null primary produces empty output, which decodes back to a message whose primary is
        // null.
        if (msg.primary != null) {
            output.writeObject(10, msg.primary, Coordinates.getSchema(), false);
        }
    }

    @Override
    public final boolean isInitialized(PrimaryOnlyMessage message) {
        return true;
    }

    @Override
    public final PrimaryOnlyMessage newMessage() {
        return new PrimaryOnlyMessage();
    }

    @Override
    public final Schema<PrimaryOnlyMessage> cachedSchema() {
        return DEFAULT_INSTANCE;
    }

    public final Coordinates getPrimary() {
        // The empty Coordinates returned for an unset field is not stored, so modifying it does
        // not change the message.
        return this.primary == null ? new Coordinates() : this.primary;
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
