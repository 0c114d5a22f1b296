/*
 * Converts a message pairing a source Coordinates value (field 10) with a target Detail value
 * (field 20). mergeFrom reads tagged fields until field number 0, merges the nested values into
 * any already held and passes unknown numbers to protostuff. writeTo emits source and then target,
 * skipping null fields. The getters return new empty objects when a field is missing. readExternal
 * and writeExternal send Java serialization through this same schema.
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

public final class SourceTargetMessage implements Message<SourceTargetMessage>, Schema<SourceTargetMessage>, Externalizable {
    /**
     * Returned by cachedSchema; the class is its own schema, so this object serves every instance.
     */
    static final SourceTargetMessage DEFAULT_INSTANCE = new SourceTargetMessage();
    private Coordinates source;
    private Detail target;

    @Override
    public final String messageFullName() {
        return SourceTargetMessage.class.getName();
    }

    @Override
    public final String messageName() {
        return SourceTargetMessage.class.getSimpleName();
    }

    @Override
    public final Class<SourceTargetMessage> typeClass() {
        return SourceTargetMessage.class;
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
    public final void mergeFrom(Input input, SourceTargetMessage message) throws IOException {
        SourceTargetMessage msg = ((SourceTargetMessage) message);
        while (true) {
            int fieldNumber = input.readFieldNumber(this);
            switch (fieldNumber) {
                case 10: {
                    // Repeated field-10 records merge into a single source value.
                    msg.source = input.mergeObject(msg.source, Coordinates.getSchema());
                    break;
                }
                case 20: {
                    msg.target = input.mergeObject(msg.target, Detail.getSchema());
                    break;
                }
                // Field number 0 marks the end of the message.
                case 0: {
                    return;
                }
                default: {
                    input.handleUnknownField(fieldNumber, this);
                    // Unknown field numbers are handed to protostuff so that reading can continue.
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(Output output, SourceTargetMessage msg) throws IOException {
        if (msg.source != null) {
            output.writeObject(10, msg.source, Coordinates.getSchema(), false);
        }

        if (msg.target != null) {
            // A null target produces no field-20 record and reads back as null.
            output.writeObject(20, msg.target, Detail.getSchema(), false);
        }
    }

    @Override
    public final boolean isInitialized(SourceTargetMessage message) {
        // No field is required; every decoded message counts as complete.
        return true;
    }

    @Override
    public final SourceTargetMessage newMessage() {
        return new SourceTargetMessage();
    }

    @Override
    public final Schema<SourceTargetMessage> cachedSchema() {
        return DEFAULT_INSTANCE;
    }

    public final Coordinates getSource() {
        return this.source == null ? new Coordinates() : this.source;
    }

    public final Detail getTarget() {
        // The substitute Detail is created on each call and is not assigned to the field.
        return this.target == null ? new Detail() : this.target;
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
