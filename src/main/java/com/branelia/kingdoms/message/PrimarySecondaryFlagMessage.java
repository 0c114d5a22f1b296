/*
 * Converts a message with a primary Coordinates value (field 10), a secondary Detail value (field
 * 20) and an optional boolean flag (field 30). mergeFrom reads tagged fields until field number 0.
 * It merges the nested values into any already held, and the last flag value read wins. writeTo
 * emits the fields that are set, in field-number order. The getters return new empty objects or
 * false for absent fields. readExternal and writeExternal send Java serialization through the same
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

public final class PrimarySecondaryFlagMessage implements Message<PrimarySecondaryFlagMessage>, Schema<PrimarySecondaryFlagMessage>, Externalizable {
    static final PrimarySecondaryFlagMessage DEFAULT_INSTANCE = new PrimarySecondaryFlagMessage();
    private Coordinates primary;
    private Detail secondary;
    /**
     * Boxed so that an unset flag stays null and is left off the output, unlike an explicit false.
     */
    private Boolean enabled;

    @Override
    public final String messageFullName() {
        return PrimarySecondaryFlagMessage.class.getName();
    }

    @Override
    public final String messageName() {
        return PrimarySecondaryFlagMessage.class.getSimpleName();
    }

    @Override
    public final Class<PrimarySecondaryFlagMessage> typeClass() {
        return PrimarySecondaryFlagMessage.class;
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
    public final void mergeFrom(Input input, PrimarySecondaryFlagMessage message) throws IOException {
        PrimarySecondaryFlagMessage msg = ((PrimarySecondaryFlagMessage) message);
        while (true) {
            int fieldNumber = input.readFieldNumber(this);
            switch (fieldNumber) {
                case 10: {
                    msg.primary = input.mergeObject(msg.primary, Coordinates.getSchema());
                    break;
                }
                case 20: {
                    msg.secondary = input.mergeObject(msg.secondary, Detail.getSchema());
                    break;
                }
                case 30: {
                    // A repeated field-30 record overwrites the previous flag; the nested fields
                    // above merge instead.
                    msg.enabled = input.readBool();
                    break;
                }
                // Field number 0 marks the end of the message.
                case 0: {
                    return;
                }
                default: {
                    input.handleUnknownField(fieldNumber, this);
                    // Numbers other than 10, 20 and 30 are passed to protostuff instead of failing
                    // the read.
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(Output output, PrimarySecondaryFlagMessage msg) throws IOException {
        if (msg.primary != null) {
            output.writeObject(10, msg.primary, Coordinates.getSchema(), false);
        }

        if (msg.secondary != null) {
            output.writeObject(20, msg.secondary, Detail.getSchema(), false);
        }

        if (msg.enabled != null) {
            // An explicit false is still written here, because only null is skipped.
            output.writeBool(30, msg.enabled.booleanValue(), false);
        }
    }

    @Override
    public final boolean isInitialized(PrimarySecondaryFlagMessage message) {
        // Nothing is required, so any decoded message counts as complete.
        return true;
    }

    @Override
    public final PrimarySecondaryFlagMessage newMessage() {
        return new PrimarySecondaryFlagMessage();
    }

    @Override
    public final Schema<PrimarySecondaryFlagMessage> cachedSchema() {
        return DEFAULT_INSTANCE;
    }

    public final Coordinates getPrimary() {
        return this.primary == null ? new Coordinates() : this.primary;
    }

    public final Detail getSecondary() {
        // The fallback Detail is new on each call and is not stored in the message.
        return this.secondary == null ? new Detail() : this.secondary;
    }

    public final Boolean getEnabled() {
        // Returns false both when the flag is unset and when it was set to false; the getter alone
        // cannot tell the two apart.
        return this.enabled == null ? Boolean.valueOf(false) : this.enabled;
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
