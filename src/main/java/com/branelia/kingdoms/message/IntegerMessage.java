/*
 * Wraps one optional int under tag 10 and acts as its own protostuff schema. mergeFrom stores the
 * value read from an Input, and writeTo emits it only when it is non-null. The Externalizable
 * methods route Java serialization through GraphIOUtil, with this object serving as both message
 * and schema.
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

public final class IntegerMessage implements Message<IntegerMessage>, Schema<IntegerMessage>, Externalizable {
    /**
     * Shared schema returned by getInstance and cachedSchema; reads and writes act on the message
     * argument.
     */
    static final IntegerMessage instance = new IntegerMessage();

    public static Schema<IntegerMessage> getInstance() {
        return instance;
    }

    private Integer value; // tag: 10

    public IntegerMessage() {
    }

    public String messageFullName() {
        return IntegerMessage.class.getName();
    }

    public String messageName() {
        return IntegerMessage.class.getSimpleName();
    }

    public Class<IntegerMessage> typeClass() {
        return IntegerMessage.class;
    }

    public String getFieldName(int number) {
        return null;
    }

    public int getFieldNumber(String name) {
        return 0;
    }

    public void mergeFrom(Input input, IntegerMessage message) throws IOException {
        // Only tag 10 is stored. Other numbers go to input.handleUnknownField(number, this), and 0 ends the loop.
        for(int number = input.readFieldNumber(this); number != 0; number = input.readFieldNumber(this)) {
            switch(number) {
            case 10:
                // A repeated tag 10 overwrites the earlier value, so 4 followed by 9 leaves value
                // at 9.
                message.value = input.readInt32();
                break;
            default:
                input.handleUnknownField(number, this);
            }
        }

    }

    public void writeTo(Output output, IntegerMessage message) throws IOException {
        // A null value is skipped while 0 is written, so the reader can tell unset from zero.
        if(message.value != null) {
            output.writeInt32(10, message.value, false);
        }

    }

    public boolean isInitialized(IntegerMessage message) {
        // Nothing is required, so every message passes.
        return true;
    }

    public IntegerMessage newMessage() {
        return new IntegerMessage();
    }

    public Schema<IntegerMessage> cachedSchema() {
        return instance;
    }

    public void readExternal(ObjectInput input) throws IOException {
        // Reads one length-delimited, graph-format message into this object.
        GraphIOUtil.mergeDelimitedFrom(input, this, this);
    }

    public void writeExternal(ObjectOutput output) throws IOException {
        GraphIOUtil.writeDelimitedTo(output, this, this);
    }
}
