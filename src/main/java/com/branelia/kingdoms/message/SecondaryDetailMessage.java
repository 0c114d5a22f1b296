/*
 * Converts a message whose detail field holds a Coordinates value and whose secondary field holds
 * a Detail value. secondary is field 10 and detail is field 20, which is the reverse of the
 * declaration order. mergeFrom reads tagged fields until field number 0 and merges each nested
 * value into any already held. writeTo emits secondary and then detail, skipping null fields. The
 * getters return new empty objects when a field is unset. readExternal and writeExternal send Java
 * serialization through this same schema.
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

public final class SecondaryDetailMessage implements Message<SecondaryDetailMessage>, Schema<SecondaryDetailMessage>, Externalizable {
    static final SecondaryDetailMessage DEFAULT_INSTANCE = new SecondaryDetailMessage();
    /**
     * Typed as Coordinates despite its name; it is read and written with the Coordinates schema
     * under field 20.
     */
    private Coordinates detail;
    private Detail secondary;

    @Override
    public final String messageFullName() {
        return SecondaryDetailMessage.class.getName();
    }

    @Override
    public final String messageName() {
        return SecondaryDetailMessage.class.getSimpleName();
    }

    @Override
    public final Class<SecondaryDetailMessage> typeClass() {
        return SecondaryDetailMessage.class;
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
    public final void mergeFrom(Input input, SecondaryDetailMessage message) throws IOException {
        SecondaryDetailMessage msg = ((SecondaryDetailMessage) message);
        while (true) {
            int fieldNumber = input.readFieldNumber(this);
            switch (fieldNumber) {
                case 10: {
                    // Field 10 decodes as a Detail and field 20 as a Coordinates, so both sides
                    // must keep this number-to-type pairing.
                    msg.secondary = input.mergeObject(msg.secondary, Detail.getSchema());
                    break;
                }
                case 20: {
                    msg.detail = input.mergeObject(msg.detail, Coordinates.getSchema());
                    break;
                }
                // Field number 0 marks the end of the message.
                case 0: {
                    return;
                }
                default: {
                    // Field numbers other than 10 and 20 are handed to protostuff.
                    input.handleUnknownField(fieldNumber, this);
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(Output output, SecondaryDetailMessage msg) throws IOException {
        // Written first because it carries the lower field number; a null value is left off the
        // output.
        if (msg.secondary != null) {
            output.writeObject(10, msg.secondary, Detail.getSchema(), false);
        }

        if (msg.detail != null) {
            output.writeObject(20, msg.detail, Coordinates.getSchema(), false);
        }
    }

    @Override
    public final boolean isInitialized(SecondaryDetailMessage message) {
        return true;
    }

    @Override
    public final SecondaryDetailMessage newMessage() {
        return new SecondaryDetailMessage();
    }

    @Override
    public final Schema<SecondaryDetailMessage> cachedSchema() {
        return DEFAULT_INSTANCE;
    }

    public final Detail getSecondary() {
        return this.secondary == null ? new Detail() : this.secondary;
    }

    public final Coordinates getDetail() {
        // The fallback Coordinates is created anew on each call and is not stored.
        return this.detail == null ? new Coordinates() : this.detail;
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
