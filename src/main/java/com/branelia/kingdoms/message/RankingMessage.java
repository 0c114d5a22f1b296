package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Serves as its own handler. getSchema and c() return the shared instance, and serialization
 * passes this object in both roles.
 */
public final class RankingMessage implements com.a.a.o, com.a.a.v, Externalizable {

    private HeaderInfo header;
    private RankingInfo ranking;

    public static com.a.a.v getSchema() {
        return instance;
    }

    static final RankingMessage instance = new RankingMessage();

    public RankingMessage() {

    }


    // java serialization

    @Override
    public void readExternal(ObjectInput in) throws IOException {
        com.a.a.h.a(in, this, this);
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        com.a.a.h.a(out, this, this);

    }


    @Override
    public String a() {
        return RankingMessage.class.getName();
    }

    // Input
    @Override
    public void a(com.a.a.l $input, Object $value) throws IOException {
        RankingMessage value = (RankingMessage)$value;
        int number;
        // Stops when the call returns 0. Cases 10 and 20 must mirror the written numbers; others
        // go back to $input.
        while((number = $input.a(this)) != 0) {
            switch(number) {

                /* HeaderInfo header */
                case 10:
                    value.header = (HeaderInfo)$input.a(value.header, HeaderInfo.getSchema());
                    break;


                /* RankingInfo ranking */
                case 20:
                    value.ranking = (RankingInfo)$input.a(value.ranking, RankingInfo.getSchema());
                    break;

                default:
                    $input.a(number, this);
                    break;
            }
        }
    }

    // Output
    @Override
    public void a(com.a.a.p $output, Object $value) throws IOException {
        RankingMessage value = (RankingMessage)$value;

        // Null fields are skipped, so an absent ranking stays null after reading.
        if(value.header != null) {
            $output.a(10, value.header, HeaderInfo.getSchema(), false);
        }

        if(value.ranking != null) {
            $output.a(20, value.ranking, RankingInfo.getSchema(), false);
        }

    }

    @Override
    public boolean a(Object $value) {
        return true;
    }

    @Override
    public Object b() {
        return new RankingMessage();
    }

    @Override
    public com.a.a.v c() {
        return instance;
    }

	/**
	 * Tells an absent ranking apart from the empty default that getRanking would return.
	 */
	public boolean hasRanking() {
		return ranking != null;
	}

	/**
	 * The default is new on each call and never stored.
	 */
	public RankingInfo getRanking() {
		return ranking == null ? (new RankingInfo()) : ranking;
	}

	public RankingMessage setRanking(RankingInfo ranking) {
		this.ranking = ranking;
		return this;
	}

}
