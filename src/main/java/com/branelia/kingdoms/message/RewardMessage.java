/*
 * Wraps a HeaderInfo and a Building as protostuff fields 10 and 20. mergeFrom reads field numbers
 * until the message ends and merges each nested object through its type's schema. writeTo writes
 * the non-null fields, header first. readExternal and writeExternal carry Java serialization
 * through the same pair. getHeader and getReward never return null; both supply a new empty object
 * for an absent field.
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
 * The shared instance from getSchema and cachedSchema() serves as the handler for every RewardMessage; the
 * serialization methods pass this object in both roles.
 */
public final class RewardMessage implements Message<RewardMessage>, Schema<RewardMessage>, Externalizable {

    /**
     * Null until field 10 is read; null headers are not written.
     */
    private HeaderInfo header;
    /**
     * Field 20, typed as Building; null when absent from the stream.
     */
    private Building reward;

    public static Schema<RewardMessage> getSchema() {
        return instance;
    }

    /**
     * Serves as the schema object, so mergeFrom and writeTo read and write the value argument,
     * never this instance's fields.
     */
    static final RewardMessage instance = new RewardMessage();

    public RewardMessage() {

    }


    // java serialization

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        // Merges over existing fields; any field the stream does not contain keeps its value.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        GraphIOUtil.writeDelimitedTo(out, this, this);

    }


    @Override
    public String messageFullName() {
        return RewardMessage.class.getName();
    }

    @Override
    public String messageName() {
        return RewardMessage.class.getSimpleName();
    }

    @Override
    public Class<RewardMessage> typeClass() {
        return RewardMessage.class;
    }

    @Override
    public String getFieldName(int number) {
        // No names exist: null for any number, and 0 from getFieldNumber for any name.
        return null;
    }

    @Override
    public int getFieldNumber(String name) {
        return 0;
    }

    // Input
    @Override
    public void mergeFrom(Input $input, RewardMessage value) throws IOException {
        int number;
        // The loop stops at field number 0, the end of the message.
        while((number = $input.readFieldNumber(this)) != 0) {
            switch(number) {

                /* HeaderInfo header */
                case 10:
                    // mergeObject creates the header from null or merges into the current one on a
                    // repeated field 10.
                    value.header = $input.mergeObject(value.header, HeaderInfo.getSchema());
                    break;


                /* Building reward */
                case 20:
                    // Decoded with the Building schema under the same merge rule.
                    value.reward = $input.mergeObject(value.reward, Building.getSchema());
                    break;

                default:
                    // Numbers other than 10 and 20 are skipped.
                    $input.handleUnknownField(number, this);
                    break;
            }
        }
    }

    // Output
    @Override
    public void writeTo(Output $output, RewardMessage value) throws IOException {

        // Skipping null fields keeps absence distinct from an empty object; false means not
        // repeated.
        if(value.header != null) {
            $output.writeObject(10, value.header, HeaderInfo.getSchema(), false);
        }

        if(value.reward != null) {
            $output.writeObject(20, value.reward, Building.getSchema(), false);
        }

    }

    @Override
    public boolean isInitialized(RewardMessage message) {
        // No field is required, so every message is complete.
        return true;
    }

    @Override
    public RewardMessage newMessage() {
        return new RewardMessage();
    }

    @Override
    public Schema<RewardMessage> cachedSchema() {
        return instance;
    }

	public HeaderInfo getHeader() {
		// A new HeaderInfo is returned for a null field and is not stored, so changes to it are
		// lost.
		return header==null?(new HeaderInfo()):header;
	}

	public Building getReward() {
		// Same for the reward: a fresh, unsaved Building when null.
		return reward==null?(new Building()):reward;
	}


}
