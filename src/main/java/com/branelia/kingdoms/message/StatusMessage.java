/*
 * Packs a HeaderInfo and a StatusInfo into a protostuff message as fields 10 and 20. mergeFrom
 * walks the incoming field numbers until the end of the message, merging each nested object with
 * its own schema. writeTo writes the set fields, header first. readExternal and writeExternal feed
 * Java serialization into those methods. getHeader and getStatus never return null, substituting
 * new empty objects for absent fields.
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
 * Serves as its own handler. getSchema and cachedSchema() return the instance built at class load, and the
 * serialization methods pass this object twice.
 */
public final class StatusMessage implements Message<StatusMessage>, Schema<StatusMessage>, Externalizable {

    /**
     * Null until field 10 is read; a null header is not written.
     */
    private HeaderInfo header;
    /**
     * Field 20 on the wire; null when it was not received.
     */
    private StatusInfo status;

    public static Schema<StatusMessage> getSchema() {
        return instance;
    }

    /**
     * Because this object is the schema for all values, mergeFrom and writeTo act on the value
     * argument only.
     */
    static final StatusMessage instance = new StatusMessage();

    public StatusMessage() {

    }


    // java serialization

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        // Merges over existing fields, so any field the stream does not carry keeps its current
        // value.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        GraphIOUtil.writeDelimitedTo(out, this, this);

    }


    @Override
    public String messageFullName() {
        return StatusMessage.class.getName();
    }

    @Override
    public String messageName() {
        return StatusMessage.class.getSimpleName();
    }

    @Override
    public Class<StatusMessage> typeClass() {
        return StatusMessage.class;
    }

    @Override
    public String getFieldName(int number) {
        // Null for every number here and 0 for every name below, so only the numbers 10 and 20
        // identify fields.
        return null;
    }

    @Override
    public int getFieldNumber(String name) {
        return 0;
    }

    // Input
    @Override
    public void mergeFrom(Input $input, StatusMessage value) throws IOException {
        int number;
        // A returned 0 means the message has ended.
        while((number = $input.readFieldNumber(this)) != 0) {
            switch(number) {

                /* HeaderInfo header */
                case 10:
                    // mergeObject creates the header when it is null and merges into it otherwise.
                    value.header = $input.mergeObject(value.header, HeaderInfo.getSchema());
                    break;


                /* StatusInfo status */
                case 20:
                    // Decoded with the StatusInfo schema; a repeated field 20 merges into the
                    // status already read.
                    value.status = $input.mergeObject(value.status, StatusInfo.getSchema());
                    break;

                default:
                    // Other numbers are skipped rather than rejected.
                    $input.handleUnknownField(number, this);
                    break;
            }
        }
    }

    // Output
    @Override
    public void writeTo(Output $output, StatusMessage value) throws IOException {

        // Null fields are omitted so absence survives a round trip; false means not repeated.
        if(value.header != null) {
            $output.writeObject(10, value.header, HeaderInfo.getSchema(), false);
        }

        if(value.status != null) {
            $output.writeObject(20, value.status, StatusInfo.getSchema(), false);
        }

    }

    @Override
    public boolean isInitialized(StatusMessage message) {
        // No field is required, so every message is complete.
        return true;
    }

    @Override
    public StatusMessage newMessage() {
        return new StatusMessage();
    }

    @Override
    public Schema<StatusMessage> cachedSchema() {
        return instance;
    }

	public HeaderInfo getHeader() {
		// A null header gives a new HeaderInfo on each call, and that object is not kept.
		return header == null ? (new HeaderInfo()) : header;
	}

	public StatusInfo getStatus() {
		// An absent status yields a fresh, unstored StatusInfo in the same way.
		return status == null ? (new StatusInfo()) : status;
	}


}
