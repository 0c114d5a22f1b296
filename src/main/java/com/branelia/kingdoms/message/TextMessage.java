/*
 * Wraps one optional string under tag 10 and serves as its own protostuff schema. mergeFrom reads
 * the string from an Input, writeTo emits it only when it is set, and setText fills it with
 * chaining. hasValue and getValue let callers tell an unset text from an empty one. Java
 * serialization goes through GraphIOUtil, using this object as both message and schema.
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

public final class TextMessage implements Message<TextMessage>, Schema<TextMessage>, Externalizable {
    /**
     * Shared schema instance returned by getInstance and cachedSchema.
     */
    static final TextMessage instance = new TextMessage();

    public static Schema<TextMessage> getInstance() {
        return instance;
    }

    private String text; // tag: 10

    public TextMessage() {
    }

    public String messageFullName() {
        return TextMessage.class.getName();
    }

    public String messageName() {
        return TextMessage.class.getSimpleName();
    }

    public Class<TextMessage> typeClass() {
        return TextMessage.class;
    }

    public String getFieldName(int number) {
        return null;
    }

    public int getFieldNumber(String name) {
        return 0;
    }

    public void mergeFrom(Input input, TextMessage message) throws IOException {
        // Only tag 10 is stored. Other numbers go to input.handleUnknownField(number, this), and 0 ends the loop.
        for(int number = input.readFieldNumber(this); number != 0; number = input.readFieldNumber(this)) {
            switch(number) {
            case 10:
                message.text = input.readString();
                break;
            default:
                input.handleUnknownField(number, this);
            }
        }

    }

    public void writeTo(Output output, TextMessage message) throws IOException {
        if(message.text != null) {
            // Null is skipped but an empty string is written, so hasValue on the reader is false
            // only when nothing was sent.
            output.writeString(10, message.text, false);
        }

    }

    public boolean isInitialized(TextMessage message) {
        return true;
    }

    public TextMessage newMessage() {
        return new TextMessage();
    }

    public Schema<TextMessage> cachedSchema() {
        return instance;
    }

    public boolean hasValue() {
        // Also true for an empty string, since only null counts as unset.
        return text != null;
    }

    public String getValue() {
        // Maps unset to an empty string, so use hasValue when the two must be told apart.
        return text == null ? "" : text;
    }
  public final TextMessage setText(String text) {
    this.text = text;
    return this;
  }


    public void readExternal(ObjectInput input) throws IOException {
        // Reads one length-delimited, graph-format message into this object.
        GraphIOUtil.mergeDelimitedFrom(input, this, this);
    }

    public void writeExternal(ObjectOutput output) throws IOException {
        GraphIOUtil.writeDelimitedTo(output, this, this);
    }
}
