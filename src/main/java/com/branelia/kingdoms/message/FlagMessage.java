/*
 * Wraps one optional boolean under tag 10 and serves as its own protostuff schema, so the same
 * class both holds the value and reads or writes it. mergeFrom fills the flag from an Input, and
 * writeTo emits it only when it is set. The Externalizable methods pass through GraphIOUtil, using
 * this object as both message and schema.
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

public final class FlagMessage implements Message<FlagMessage>, Schema<FlagMessage>, Externalizable {
    /**
     * Single schema instance returned by getInstance and cachedSchema for all FlagMessage reads
     * and writes.
     */
    static final FlagMessage instance = new FlagMessage();

    public static Schema<FlagMessage> getInstance() {
        return instance;
    }

    private Boolean flag; // tag: 10

    public FlagMessage() {
    }

    public String messageFullName() {
        return FlagMessage.class.getName();
    }

    public String messageName() {
        return FlagMessage.class.getSimpleName();
    }

    public Class<FlagMessage> typeClass() {
        return FlagMessage.class;
    }

    public String getFieldName(int number) {
        return null;
    }

    public int getFieldNumber(String name) {
        return 0;
    }

    public void mergeFrom(Input input, FlagMessage message) throws IOException {
        // Only tag 10 is stored. Other numbers go to input.handleUnknownField(number, this), and 0 ends the loop.
        for(int number = input.readFieldNumber(this); number != 0; number = input.readFieldNumber(this)) {
            switch(number) {
            case 10:
                // A second tag 10 in the same input replaces the first, so true followed by false
                // leaves false.
                message.flag = input.readBool();
                break;
            default:
                input.handleUnknownField(number, this);
            }
        }

    }

    public void writeTo(Output output, FlagMessage message) throws IOException {
        if(message.flag != null) {
            // A null flag writes nothing, but false is still written, so unset and false stay
            // distinct on the wire.
            output.writeBool(10, message.flag.booleanValue(), false);
        }

    }

    public boolean isInitialized(FlagMessage message) {
        // No field is required, so any input counts as complete.
        return true;
    }

    public FlagMessage newMessage() {
        return new FlagMessage();
    }

    public Schema<FlagMessage> cachedSchema() {
        return instance;
    }

    public void readExternal(ObjectInput input) throws IOException {
        GraphIOUtil.mergeDelimitedFrom(input, this, this);
    }

    public void writeExternal(ObjectOutput output) throws IOException {
        GraphIOUtil.writeDelimitedTo(output, this, this);
    }
}
