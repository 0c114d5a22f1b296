/*
 * Combines a HeaderInfo and a RosterInfo into one protostuff message as fields 10 and 20.
 * mergeFrom reads numbered fields until the end of the message and merges each nested object via
 * that type's schema. writeTo outputs the non-null fields, header first. readExternal and
 * writeExternal send Java serialization through the same methods. Neither getter returns null;
 * each gives a fresh empty object for an absent field.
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
 * getSchema and cachedSchema() both hand out the single instance built at class load, and the serialization
 * methods pass this object in both roles.
 */
public final class RosterMessage implements Message<RosterMessage>, Schema<RosterMessage>, Externalizable {

    /**
     * Null until field 10 arrives; writeTo leaves it out while null.
     */
    private HeaderInfo header;
    /**
     * Field 20 on the wire; null when the stream omits it.
     */
    private RosterInfo roster;

    public static Schema<RosterMessage> getSchema() {
        return instance;
    }

    /**
     * Every RosterMessage shares this schema, so mergeFrom and writeTo must use the value argument
     * rather than these fields.
     */
    static final RosterMessage instance = new RosterMessage();

    public RosterMessage() {

    }


    // java serialization

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        // Merges a length-prefixed message into the current state; fields the stream lacks are
        // kept.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        GraphIOUtil.writeDelimitedTo(out, this, this);

    }


    @Override
    public String messageFullName() {
        return RosterMessage.class.getName();
    }

    @Override
    public String messageName() {
        return RosterMessage.class.getSimpleName();
    }

    @Override
    public Class<RosterMessage> typeClass() {
        return RosterMessage.class;
    }

    @Override
    public String getFieldName(int number) {
        // Fields have no names: null for any number, and 0 for any name below.
        return null;
    }

    @Override
    public int getFieldNumber(String name) {
        return 0;
    }

    // Input
    @Override
    public void mergeFrom(Input $input, RosterMessage value) throws IOException {
        int number;
        // readFieldNumber returns 0 at the end of the message, which stops reading.
        while((number = $input.readFieldNumber(this)) != 0) {
            switch(number) {

                /* HeaderInfo header */
                case 10:
                    // mergeObject accepts a null header and creates one, or merges into the
                    // existing header on a repeated field 10.
                    value.header = $input.mergeObject(value.header, HeaderInfo.getSchema());
                    break;


                /* RosterInfo roster */
                case 20:
                    // Decoded with the RosterInfo schema using the same merge rule.
                    value.roster = $input.mergeObject(value.roster, RosterInfo.getSchema());
                    break;

                default:
                    // Unknown field numbers are skipped.
                    $input.handleUnknownField(number, this);
                    break;
            }
        }
    }

    // Output
    @Override
    public void writeTo(Output $output, RosterMessage value) throws IOException {

        // A null field produces no output, keeping absent distinct from empty; false marks it as
        // not repeated.
        if(value.header != null) {
            $output.writeObject(10, value.header, HeaderInfo.getSchema(), false);
        }

        if(value.roster != null) {
            $output.writeObject(20, value.roster, RosterInfo.getSchema(), false);
        }

    }

    @Override
    public boolean isInitialized(RosterMessage message) {
        // Nothing is required, so any message passes.
        return true;
    }

    @Override
    public RosterMessage newMessage() {
        return new RosterMessage();
    }

    @Override
    public Schema<RosterMessage> cachedSchema() {
        return instance;
    }

	public HeaderInfo getHeader() {
		// The substitute HeaderInfo is new on each call and is not stored, so edits to it vanish.
		return header == null ? (new HeaderInfo()) : header;
	}

	public RosterInfo getRoster() {
		// An absent roster likewise yields a new, unsaved RosterInfo.
		return roster == null ? (new RosterInfo()) : roster;
	}


}
