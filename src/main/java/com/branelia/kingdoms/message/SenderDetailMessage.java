/*
 * Converts a message pairing a sender Coordinates value (field 10) with a Detail value (field 20).
 * mergeFrom reads tagged fields until field number 0 and merges each nested value into the one
 * already held, so repeated tags combine. writeTo writes sender and then detail, omitting null
 * fields. The getters supply new empty objects in their place. readExternal and writeExternal
 * route Java serialization through the same schema, reading into the current instance.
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

public final class SenderDetailMessage implements Message<SenderDetailMessage>, Schema<SenderDetailMessage>, Externalizable {
    /**
     * Shared schema instance returned by cachedSchema.
     */
    static final SenderDetailMessage DEFAULT_INSTANCE = new SenderDetailMessage();
    private Detail detail;
    private Coordinates sender;

    @Override
    public final String messageFullName() {
        return SenderDetailMessage.class.getName();
    }

    @Override
    public final String messageName() {
        return SenderDetailMessage.class.getSimpleName();
    }

    @Override
    public final Class<SenderDetailMessage> typeClass() {
        return SenderDetailMessage.class;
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
    public final void mergeFrom(Input input, SenderDetailMessage message) throws IOException {
        SenderDetailMessage msg = ((SenderDetailMessage) message);
        while (true) {
            int fieldNumber = input.readFieldNumber(this);
            switch (fieldNumber) {
                case 10: {
                    // Merges into the existing sender, so data from an earlier field-10 record is
                    // kept.
                    msg.sender = input.mergeObject(msg.sender, Coordinates.getSchema());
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
                    // Numbers other than 10 and 20 are passed to protostuff instead of stopping
                    // the parse.
                    input.handleUnknownField(fieldNumber, this);
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(Output output, SenderDetailMessage msg) throws IOException {
        // A null sender is omitted, so the decoded message also has a null sender and getSender
        // falls back to an empty Coordinates.
        if (msg.sender != null) {
            output.writeObject(10, msg.sender, Coordinates.getSchema(), false);
        }

        if (msg.detail != null) {
            output.writeObject(20, msg.detail, Detail.getSchema(), false);
        }
    }

    @Override
    public final boolean isInitialized(SenderDetailMessage message) {
        return true;
    }

    @Override
    public final SenderDetailMessage newMessage() {
        return new SenderDetailMessage();
    }

    @Override
    public final Schema<SenderDetailMessage> cachedSchema() {
        return DEFAULT_INSTANCE;
    }

    public final Coordinates getSender() {
        return this.sender == null ? new Coordinates() : this.sender;
    }

    public final Detail getDetail() {
        // The empty Detail returned here is not stored, so modifying it has no effect on the
        // message.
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
