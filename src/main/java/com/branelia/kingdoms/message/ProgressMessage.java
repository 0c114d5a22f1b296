/*
 * Combines a HeaderInfo and a ProgressInfo into a protostuff message as fields 10 and 20.
 * mergeFrom loops over incoming field numbers and merges each nested object via its own schema.
 * writeTo writes the set fields, header first. readExternal and writeExternal pass Java
 * serialization through the same methods. Because getProgress never returns null, hasProgress is
 * the way to tell an absent progress field from an empty one.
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

/**
 * Implements both interfaces itself. getSchema and cachedSchema() return the one instance built at class
 * load, and the serialization methods pass this object in both roles.
 */
public final class ProgressMessage implements Message<ProgressMessage>, Schema<ProgressMessage>, Externalizable {

    /**
     * Read only by mergeFrom and writeTo; no getter exposes it.
     */
    private HeaderInfo header;
    /**
     * Null when field 20 was never received; hasProgress reports exactly this.
     */
    private ProgressInfo progress;

    public static Schema<ProgressMessage> getSchema() {
        return instance;
    }

    /**
     * As the schema for all values, it leaves its own fields untouched and works on the value
     * argument.
     */
    static final ProgressMessage instance = new ProgressMessage();

    public ProgressMessage() {

    }


    // java serialization

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        // Merges rather than replaces: fields the stream lacks keep their current values.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        GraphIOUtil.writeDelimitedTo(out, this, this);

    }


    @Override
    public String messageFullName() {
        return ProgressMessage.class.getName();
    }

    @Override
    public String messageName() {
        return ProgressMessage.class.getSimpleName();
    }

    @Override
    public Class<ProgressMessage> typeClass() {
        return ProgressMessage.class;
    }

    @Override
    public String getFieldName(int number) {
        // Null for any number, and getFieldNumber gives 0 for any name, so fields are identified
        // only by number.
        return null;
    }

    @Override
    public int getFieldNumber(String name) {
        return 0;
    }

    // Input
    @Override
    public void mergeFrom(Input $input, ProgressMessage value) throws IOException {
        int number;
        // A 0 from readFieldNumber marks the end of the message.
        while((number = $input.readFieldNumber(this)) != 0) {
            switch(number) {

                /* HeaderInfo header */
                case 10:
                    // mergeObject creates the header when it is null and merges into it otherwise,
                    // so a repeated field 10 accumulates.
                    value.header = $input.mergeObject(value.header, HeaderInfo.getSchema());
                    break;


                /* ProgressInfo progress */
                case 20:
                    value.progress = $input.mergeObject(value.progress, ProgressInfo.getSchema());
                    break;

                default:
                    $input.handleUnknownField(number, this);
                    // Numbers other than 10 and 20 are skipped by the input.
                    break;
            }
        }
    }

    // Output
    @Override
    public void writeTo(Output $output, ProgressMessage value) throws IOException {

        // Null fields are left out so a reader sees them as absent; false means not repeated.
        if(value.header != null) {
            $output.writeObject(10, value.header, HeaderInfo.getSchema(), false);
        }

        if(value.progress != null) {
            $output.writeObject(20, value.progress, ProgressInfo.getSchema(), false);
        }

    }

    @Override
    public boolean isInitialized(ProgressMessage message) {
        // No required fields exist, so every message is complete.
        return true;
    }

    @Override
    public ProgressMessage newMessage() {
        return new ProgressMessage();
    }

    @Override
    public Schema<ProgressMessage> cachedSchema() {
        return instance;
    }

	public boolean hasProgress() {
		// True only after progress was read or otherwise set; getProgress cannot answer this,
		// because it returns an empty object for null.
		return progress != null;
	}

	public ProgressInfo getProgress() {
		// The substitute ProgressInfo is new on each call and is not stored, so hasProgress stays
		// false after using it.
		return progress == null ? (new ProgressInfo()) : progress;
	}
}
