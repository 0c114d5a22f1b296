/*
 * Pairs a HeaderInfo with a TimerInfo as protostuff fields 10 and 20. mergeFrom reads numbered
 * fields until the message ends and merges each nested object through its own schema. writeTo
 * writes whichever fields are non-null, header first. readExternal and writeExternal route Java
 * serialization through those methods. getHeader and getTimer never return null; each returns a
 * new empty object for an absent field.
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
 * The static instance from getSchema and cachedSchema() handles every TimerMessage; readExternal and
 * writeExternal pass this object twice.
 */
public final class TimerMessage implements Message<TimerMessage>, Schema<TimerMessage>, Externalizable {

    /**
     * Null until field 10 is read; writeTo omits it while null.
     */
    private HeaderInfo header;
    /**
     * Field 20; null when the stream leaves it out.
     */
    private TimerInfo timer;

    public static Schema<TimerMessage> getSchema() {
        return instance;
    }

    /**
     * All TimerMessage values share this schema object, so mergeFrom and writeTo work only on
     * their value argument.
     */
    static final TimerMessage instance = new TimerMessage();

    public TimerMessage() {

    }


    // java serialization

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        // Merges rather than resets: fields absent from the stream keep their values.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        GraphIOUtil.writeDelimitedTo(out, this, this);

    }


    @Override
    public String messageFullName() {
        return TimerMessage.class.getName();
    }

    @Override
    public String messageName() {
        return TimerMessage.class.getSimpleName();
    }

    @Override
    public Class<TimerMessage> typeClass() {
        return TimerMessage.class;
    }

    @Override
    public String getFieldName(int number) {
        // Field names do not exist: null for every number, and 0 from getFieldNumber for every
        // name.
        return null;
    }

    @Override
    public int getFieldNumber(String name) {
        return 0;
    }

    // Input
    @Override
    public void mergeFrom(Input $input, TimerMessage value) throws IOException {
        int number;
        // readFieldNumber gives 0 at the end of the message, which ends the loop.
        while((number = $input.readFieldNumber(this)) != 0) {
            switch(number) {

                /* HeaderInfo header */
                case 10:
                    // mergeObject creates the header from null or merges into the existing one
                    // when field 10 repeats.
                    value.header = $input.mergeObject(value.header, HeaderInfo.getSchema());
                    break;


                /* TimerInfo timer */
                case 20:
                    // Decoded with the TimerInfo schema, following the same merge rule.
                    value.timer = $input.mergeObject(value.timer, TimerInfo.getSchema());
                    break;

                default:
                    // Unknown numbers are skipped, so extra fields do not stop the read.
                    $input.handleUnknownField(number, this);
                    break;
            }
        }
    }

    // Output
    @Override
    public void writeTo(Output $output, TimerMessage value) throws IOException {

        // Skipping null fields keeps absent distinct from empty; false marks a field that is not
        // repeated.
        if(value.header != null) {
            $output.writeObject(10, value.header, HeaderInfo.getSchema(), false);
        }

        if(value.timer != null) {
            $output.writeObject(20, value.timer, TimerInfo.getSchema(), false);
        }

    }

    @Override
    public boolean isInitialized(TimerMessage message) {
        // No required fields, so every message counts as complete.
        return true;
    }

    @Override
    public TimerMessage newMessage() {
        return new TimerMessage();
    }

    @Override
    public Schema<TimerMessage> cachedSchema() {
        return instance;
    }

	public HeaderInfo getHeader() {
		// The HeaderInfo returned for a null field is new on each call and is not stored.
		return header == null ? (new HeaderInfo()) : header;
	}

	public TimerInfo getTimer() {
		// An absent timer likewise comes back as a new TimerInfo that is not saved, so edits to it
		// are lost.
		return timer == null ? (new TimerInfo()) : timer;
	}


}
