/*
 * Holds a HeaderInfo and an Equipment as protostuff fields 10 and 20. mergeFrom loops over
 * incoming field numbers, merging each nested object with the matching type's schema. writeTo
 * writes whichever fields are non-null, header first. readExternal and writeExternal direct Java
 * serialization through those methods. getResult never returns null, and no accessor is given for
 * the header.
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
 * Implements both interfaces itself. getSchema and cachedSchema() return the shared instance, and
 * serialization passes this object in both roles.
 */
public final class ResultMessage implements Message<ResultMessage>, Schema<ResultMessage>, Externalizable {

    /**
     * Reachable only through mergeFrom and writeTo.
     */
    private HeaderInfo header;
    /**
     * Field 20, typed as Equipment; null when not received.
     */
    private Equipment result;

    public static Schema<ResultMessage> getSchema() {
        return instance;
    }

    /**
     * Acts as the schema for every value, so it must not carry message data of its own.
     */
    static final ResultMessage instance = new ResultMessage();

    public ResultMessage() {

    }


    // java serialization

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        // Merges a length-prefixed message into this object, leaving fields the stream lacks
        // unchanged.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        GraphIOUtil.writeDelimitedTo(out, this, this);

    }


    @Override
    public String messageFullName() {
        return ResultMessage.class.getName();
    }

    @Override
    public String messageName() {
        return ResultMessage.class.getSimpleName();
    }

    @Override
    public Class<ResultMessage> typeClass() {
        return ResultMessage.class;
    }

    @Override
    public String getFieldName(int number) {
        // Null for every number and 0 for every name, so field names do not resolve.
        return null;
    }

    @Override
    public int getFieldNumber(String name) {
        return 0;
    }

    // Input
    @Override
    public void mergeFrom(Input $input, ResultMessage value) throws IOException {
        int number;
        // readFieldNumber returns 0 at the end of the message, which ends the loop.
        while((number = $input.readFieldNumber(this)) != 0) {
            switch(number) {

                /* HeaderInfo header */
                case 10:
                    // mergeObject builds the header from null or merges into the existing one when
                    // field 10 repeats.
                    value.header = $input.mergeObject(value.header, HeaderInfo.getSchema());
                    break;


                /* Equipment result */
                case 20:
                    // The Equipment schema decodes field 20 and follows the same merge rule.
                    value.result = $input.mergeObject(value.result, Equipment.getSchema());
                    break;

                default:
                    // Unknown numbers are skipped instead of failing.
                    $input.handleUnknownField(number, this);
                    break;
            }
        }
    }

    // Output
    @Override
    public void writeTo(Output $output, ResultMessage value) throws IOException {

        // Null fields are omitted, so readers see them as absent; false marks a field that is not
        // repeated.
        if(value.header != null) {
            $output.writeObject(10, value.header, HeaderInfo.getSchema(), false);
        }

        if(value.result != null) {
            $output.writeObject(20, value.result, Equipment.getSchema(), false);
        }

    }

    @Override
    public boolean isInitialized(ResultMessage message) {
        // Nothing is required, so validation never fails.
        return true;
    }

    @Override
    public ResultMessage newMessage() {
        return new ResultMessage();
    }

    @Override
    public Schema<ResultMessage> cachedSchema() {
        return instance;
    }

	public Equipment getResult() {
		// For a null result this returns a new Equipment without storing it, so edits to it are
		// lost.
		return result == null ? (new Equipment()) : result;
	}


}
