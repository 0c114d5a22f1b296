/*
 * Bundles a HeaderInfo and a SummaryInfo as protostuff fields 10 and 20. mergeFrom reads field
 * numbers until the message ends and merges each nested object through its type's schema. writeTo
 * writes only the non-null fields, header first. readExternal and writeExternal run Java
 * serialization through those same methods. The two getters never return null; an absent field
 * comes back as a new empty object.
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
 * Both interfaces are implemented by the class itself; getSchema and cachedSchema() share one static
 * instance, and serialization passes this object in both roles.
 */
public final class SummaryMessage implements Message<SummaryMessage>, Schema<SummaryMessage>, Externalizable {

    /**
     * Null until field 10 is read; writeTo skips it while null.
     */
    private HeaderInfo header;
    /**
     * Field 20; null when the stream has no such field.
     */
    private SummaryInfo summary;

    public static Schema<SummaryMessage> getSchema() {
        return instance;
    }

    /**
     * Used as the schema for every SummaryMessage, so its own fields are never the data read or
     * written.
     */
    static final SummaryMessage instance = new SummaryMessage();

    public SummaryMessage() {

    }


    // java serialization

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        // Merges a length-prefixed message into this object; fields missing from the stream keep
        // their current values.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        GraphIOUtil.writeDelimitedTo(out, this, this);

    }


    @Override
    public String messageFullName() {
        return SummaryMessage.class.getName();
    }

    @Override
    public String messageName() {
        return SummaryMessage.class.getSimpleName();
    }

    @Override
    public Class<SummaryMessage> typeClass() {
        return SummaryMessage.class;
    }

    @Override
    public String getFieldName(int number) {
        // No field names are defined: null for any number, and 0 for any name.
        return null;
    }

    @Override
    public int getFieldNumber(String name) {
        return 0;
    }

    // Input
    @Override
    public void mergeFrom(Input $input, SummaryMessage value) throws IOException {
        int number;
        // The loop runs until readFieldNumber reports 0, the end of the message.
        while((number = $input.readFieldNumber(this)) != 0) {
            switch(number) {

                /* HeaderInfo header */
                case 10:
                    // mergeObject creates the header from null, or merges into the existing one
                    // when field 10 appears again.
                    value.header = $input.mergeObject(value.header, HeaderInfo.getSchema());
                    break;


                /* SummaryInfo summary */
                case 20:
                    // Decoded with the SummaryInfo schema under the same merge rule.
                    value.summary = $input.mergeObject(value.summary, SummaryInfo.getSchema());
                    break;

                default:
                    // Unrecognized numbers are skipped by the input.
                    $input.handleUnknownField(number, this);
                    break;
            }
        }
    }

    // Output
    @Override
    public void writeTo(Output $output, SummaryMessage value) throws IOException {

        // Null fields write nothing, so readers see them as absent; false means not repeated.
        if(value.header != null) {
            $output.writeObject(10, value.header, HeaderInfo.getSchema(), false);
        }

        if(value.summary != null) {
            $output.writeObject(20, value.summary, SummaryInfo.getSchema(), false);
        }

    }

    @Override
    public boolean isInitialized(SummaryMessage message) {
        // No field is required, so validation always succeeds.
        return true;
    }

    @Override
    public SummaryMessage newMessage() {
        return new SummaryMessage();
    }

    @Override
    public Schema<SummaryMessage> cachedSchema() {
        return instance;
    }

	public HeaderInfo getHeader() {
		// A new HeaderInfo is built for a null field on every call and is not stored, so changes
		// to it are lost.
		return header == null ? (new HeaderInfo()) : header;
	}

	public SummaryInfo getSummary() {
		// Same rule for the summary: a fresh, unsaved SummaryInfo when null.
		return summary == null ? (new SummaryInfo()) : summary;
	}


}
