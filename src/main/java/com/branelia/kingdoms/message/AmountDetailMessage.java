/*
 * Converts a message holding an optional integer amount (field 10) and an optional nested
 * Coordinates value (field 20) to and from protostuff's tagged format, with the class acting as
 * its own schema. mergeFrom reads tagged fields until it meets field number 0, and writeTo emits
 * only the fields that are set. The getters turn absent fields into defaults. readExternal and
 * writeExternal route Java serialization through the same schema, so both paths share one field
 * layout.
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

public final class AmountDetailMessage implements Message<AmountDetailMessage>, Schema<AmountDetailMessage>, Externalizable {
    /**
     * Returned by cachedSchema; because the class is its own schema, this single object serves as
     * the schema for every AmountDetailMessage.
     */
    static final AmountDetailMessage DEFAULT_INSTANCE = new AmountDetailMessage();
    private Integer amount;
    private Coordinates detail;

    @Override
    public final String messageFullName() {
        return AmountDetailMessage.class.getName();
    }

    @Override
    public final String messageName() {
        return AmountDetailMessage.class.getSimpleName();
    }

    @Override
    public final Class<AmountDetailMessage> typeClass() {
        return AmountDetailMessage.class;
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
    public final void mergeFrom(Input input, AmountDetailMessage message) throws IOException {
        AmountDetailMessage msg = ((AmountDetailMessage) message);
        while (true) {
            int fieldNumber = input.readFieldNumber(this);
            switch (fieldNumber) {
                case 10: {
                    msg.amount = input.readInt32();
                    break;
                }
                case 20: {
                    // Merges into any Coordinates already held, so a second field-20 record
                    // combines with the first rather than replacing it; field 10 instead keeps the
                    // last integer read.
                    msg.detail = input.mergeObject(msg.detail, Coordinates.getSchema());
                    break;
                }
                // Field number 0 marks the end of the message.
                case 0: {
                    return;
                }
                default: {
                    // Field numbers other than 10 and 20 go to protostuff instead of stopping the
                    // parse.
                    input.handleUnknownField(fieldNumber, this);
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(Output output, AmountDetailMessage msg) throws IOException {
        // An unset amount is left off the output, so it reads back as null and getAmount reports
        // 0.
        if (msg.amount != null) {
            output.writeInt32(10, msg.amount, false);
        }

        if (msg.detail != null) {
            output.writeObject(20, msg.detail, Coordinates.getSchema(), false);
        }
    }

    @Override
    public final boolean isInitialized(AmountDetailMessage message) {
        return true;
    }

    @Override
    public final AmountDetailMessage newMessage() {
        return new AmountDetailMessage();
    }

    @Override
    public final Schema<AmountDetailMessage> cachedSchema() {
        return DEFAULT_INSTANCE;
    }

    public final Integer getAmount() {
        return this.amount == null ? Integer.valueOf(0) : this.amount;
    }

    public final Coordinates getDetail() {
        // The fallback Coordinates is new on every call and is not stored, so changes made to it
        // do not reach this message.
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
