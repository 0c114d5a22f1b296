/*
 * Carries a HeaderInfo and a RankingInfo as protostuff fields 10 and 20. mergeFrom reads numbered
 * fields until the end of the message and merges each nested object via its schema. writeTo emits
 * only the non-null fields, header first. readExternal and writeExternal use those same methods
 * for Java serialization. The ranking can be checked with hasRanking, read without null through
 * getRanking, and replaced through the chainable setRanking; the header has no accessor.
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
 * Serves as its own handler. getSchema and cachedSchema() return the shared instance, and serialization
 * passes this object in both roles.
 */
public final class RankingMessage implements Message<RankingMessage>, Schema<RankingMessage>, Externalizable {

    /**
     * No getter or setter; only mergeFrom and writeTo touch it.
     */
    private HeaderInfo header;
    private RankingInfo ranking;

    public static Schema<RankingMessage> getSchema() {
        return instance;
    }

    /**
     * All RankingMessage values share this schema object, so mergeFrom and writeTo must use the
     * value argument only.
     */
    static final RankingMessage instance = new RankingMessage();

    public RankingMessage() {

    }


    // java serialization

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        // Merges a length-prefixed message into existing fields; anything the stream omits keeps
        // its value.
        GraphIOUtil.mergeDelimitedFrom(in, this, this);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        GraphIOUtil.writeDelimitedTo(out, this, this);

    }


    @Override
    public String messageFullName() {
        return RankingMessage.class.getName();
    }

    @Override
    public String messageName() {
        return RankingMessage.class.getSimpleName();
    }

    @Override
    public Class<RankingMessage> typeClass() {
        return RankingMessage.class;
    }

    @Override
    public String getFieldName(int number) {
        // No field names are defined: null for every number here, and 0 for every name below.
        return null;
    }

    @Override
    public int getFieldNumber(String name) {
        return 0;
    }

    // Input
    @Override
    public void mergeFrom(Input $input, RankingMessage value) throws IOException {
        int number;
        // The loop ends once readFieldNumber returns 0.
        while((number = $input.readFieldNumber(this)) != 0) {
            switch(number) {

                /* HeaderInfo header */
                case 10:
                    // A null header is created by mergeObject; an existing one is merged into.
                    value.header = $input.mergeObject(value.header, HeaderInfo.getSchema());
                    break;


                /* RankingInfo ranking */
                case 20:
                    // A ranking already set through setRanking is merged into, not replaced, when
                    // field 20 arrives.
                    value.ranking = $input.mergeObject(value.ranking, RankingInfo.getSchema());
                    break;

                default:
                    // Unknown numbers are skipped.
                    $input.handleUnknownField(number, this);
                    break;
            }
        }
    }

    // Output
    @Override
    public void writeTo(Output $output, RankingMessage value) throws IOException {

        // A null field writes nothing, which keeps absent distinct from empty; false means not
        // repeated.
        if(value.header != null) {
            $output.writeObject(10, value.header, HeaderInfo.getSchema(), false);
        }

        if(value.ranking != null) {
            $output.writeObject(20, value.ranking, RankingInfo.getSchema(), false);
        }

    }

    @Override
    public boolean isInitialized(RankingMessage message) {
        // No checks: every message counts as complete.
        return true;
    }

    @Override
    public RankingMessage newMessage() {
        return new RankingMessage();
    }

    @Override
    public Schema<RankingMessage> cachedSchema() {
        return instance;
    }

	public boolean hasRanking() {
		// Distinguishes a missing ranking from an empty one, since getRanking never returns null.
		return ranking != null;
	}

	public RankingInfo getRanking() {
		return ranking == null ? (new RankingInfo()) : ranking;
	}

	public RankingMessage setRanking(RankingInfo ranking) {
		// Passing null clears the field, so hasRanking turns false and writeTo omits field 20.
		this.ranking = ranking;
		return this;
	}

}
