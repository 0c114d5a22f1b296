/*
 * Wraps a single optional int count under tag 10 and acts as its own protostuff schema and Java
 * Externalizable form. writeTo emits the count only when it is non-null, mergeFrom stores each
 * tag-10 value it sees so the last one wins, and getCount reports 0 for an absent value.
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

public final class CountMessage
implements Message<CountMessage>,
Schema<CountMessage>,
Externalizable {
    /**
     * The schema instance returned by cachedSchema, shared by every caller.
     */
    static final CountMessage defaultInstance = new CountMessage();
    private Integer count;

    public CountMessage() {
    }

    @Override
    public final String messageFullName() {
        return CountMessage.class.getName();
    }

    @Override
    public final String messageName() {
        return CountMessage.class.getSimpleName();
    }

    @Override
    public final Class<CountMessage> typeClass() {
        return CountMessage.class;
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
    public final void mergeFrom(Input input, CountMessage countMessage) throws IOException {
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
                    // Each occurrence overwrites the previous one: with tags 10 = 5 then 10 = 7,
                    // count ends as 7.
                    countMessage.count = input.readInt32();
                }
            }
            fieldNumber = input.readFieldNumber(this);
        } while (true);
    }

    @Override
    public final void writeTo(Output output, CountMessage countMessage) throws IOException {
        // An explicit 0 is written while null writes nothing, yet both read back through getCount
        // as 0, so the getter cannot tell them apart.
        if (countMessage.count != null) {
            output.writeInt32(10, countMessage.count, false);
        }
    }

    @Override
    public final boolean isInitialized(CountMessage message) {
        return true;
    }

    @Override
    public final CountMessage newMessage() {
        return new CountMessage();
    }

    @Override
    public final Schema<CountMessage> cachedSchema() {
        return defaultInstance;
    }

    public final Integer getCount() {
        return this.count == null ? 0 : this.count;
    }

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException {
        // Merges into this object, so an already set count stays if the stream carries no tag 10.
        GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
    }
}
