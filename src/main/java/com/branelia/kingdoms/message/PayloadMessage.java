/*
 * Pairs a HeaderInfo with a PayloadInfo as protostuff fields 10 and 20. mergeFrom reads numbered
 * fields until the end marker and merges each nested object through that type's schema. writeTo
 * writes whichever fields are non-null, header first. readExternal and writeExternal run Java
 * serialization through those methods. Only getPayload is offered; it never returns null, and no
 * method reads the header.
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
 * Implements both interfaces itself. getSchema and cachedSchema() return the one shared instance, and the
 * serialization methods pass this object in both roles.
 */
public final class PayloadMessage implements Message<PayloadMessage>, Schema<PayloadMessage>, Externalizable {

    /**
     * Has no getter; only mergeFrom and writeTo use it.
     */
    private HeaderInfo header;
    private PayloadInfo payload;

    public static Schema<PayloadMessage> getSchema() {
        return instance;
    }

    /**
     * Shared as the schema for every value, so its own fields are never the data being read or
     * written.
     */
    static final PayloadMessage instance = new PayloadMessage();

    public PayloadMessage() {

    }


    // java serialization

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        // Merges a length-prefixed message into existing state; fields missing from the stream
        // stay as they were.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        GraphIOUtil.writeDelimitedTo(out, this, this);

    }


    @Override
    public String messageFullName() {
        return PayloadMessage.class.getName();
    }

    @Override
    public String messageName() {
        return PayloadMessage.class.getSimpleName();
    }

    @Override
    public Class<PayloadMessage> typeClass() {
        return PayloadMessage.class;
    }

    @Override
    public String getFieldName(int number) {
        // No name mapping exists: null for any number here, and 0 for any name below.
        return null;
    }

    @Override
    public int getFieldNumber(String name) {
        return 0;
    }

    // Input
    @Override
    public void mergeFrom(Input $input, PayloadMessage value) throws IOException {
        int number;
        // The loop stops when readFieldNumber returns 0 at the message end.
        while((number = $input.readFieldNumber(this)) != 0) {
            switch(number) {

            /* HeaderInfo header */
            case 10:
                // A null header is created by mergeObject; a non-null one is merged into, so
                // repeated field 10 data combines.
                value.header = $input.mergeObject(value.header, HeaderInfo.getSchema());
                break;


            /* PayloadInfo payload */
            case 20:
                // Same merge rule for the payload with the PayloadInfo schema.
                value.payload = $input.mergeObject(value.payload, PayloadInfo.getSchema());
                break;

            default:
                // Unknown numbers are skipped, so extra fields do not break reading.
                $input.handleUnknownField(number, this);
                break;
            }
        }
    }

    // Output
    @Override
    public void writeTo(Output $output, PayloadMessage value) throws IOException {

        // Only non-null fields are written, so absence is preserved; false marks a field that is
        // not repeated.
        if(value.header != null) {
            $output.writeObject(10, value.header, HeaderInfo.getSchema(), false);
        }

        if(value.payload != null) {
            $output.writeObject(20, value.payload, PayloadInfo.getSchema(), false);
        }

    }

    @Override
    public boolean isInitialized(PayloadMessage message) {
        // No required fields, so any message passes.
        return true;
    }

    @Override
    public PayloadMessage newMessage() {
        return new PayloadMessage();
    }

    @Override
    public Schema<PayloadMessage> cachedSchema() {
        return instance;
    }

    public PayloadInfo getPayload() {
		// A null payload gives a new PayloadInfo on each call; it is not assigned back, so edits
		// to it are lost.
		return payload==null?(new PayloadInfo()):payload;
	}
}
