package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Both interfaces are implemented by the class itself; getSchema and c() share one static
 * instance, and serialization passes this object in both roles.
 */
public final class SummaryMessage implements com.a.a.o, com.a.a.v, Externalizable {

    private HeaderInfo header;
    private SummaryInfo summary;

    public static com.a.a.v getSchema() {
        return instance;
    }

    static final SummaryMessage instance = new SummaryMessage();

    public SummaryMessage() {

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
        return SummaryMessage.class.getName();
    }

    // Input
    @Override
    public void a(com.a.a.l $input, Object $value) throws IOException {
        SummaryMessage value = (SummaryMessage)$value;
        int number;
        // Ends when the call returns 0. Keep 10 and 20 in step with the output method; any other
        // number goes back to $input with this object.
        while((number = $input.a(this)) != 0) {
            switch(number) {

                /* HeaderInfo header */
                case 10:
                    value.header = (HeaderInfo)$input.a(value.header, HeaderInfo.getSchema());
                    break;


                /* SummaryInfo summary */
                case 20:
                    value.summary = (SummaryInfo)$input.a(value.summary, SummaryInfo.getSchema());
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
        SummaryMessage value = (SummaryMessage)$value;

        // A null header or summary is skipped on output and stays null when read back.
        if(value.header != null) {
            $output.a(10, value.header, HeaderInfo.getSchema(), false);
        }

        if(value.summary != null) {
            $output.a(20, value.summary, SummaryInfo.getSchema(), false);
        }

    }

    @Override
    public boolean a(Object $value) {
        return true;
    }

    @Override
    public Object b() {
        return new SummaryMessage();
    }

    @Override
    public com.a.a.v c() {
        return instance;
    }

	public HeaderInfo getHeader() {
		return header == null ? (new HeaderInfo()) : header;
	}

	/**
	 * The fallback is a new SummaryInfo on every call; edits to it are not kept.
	 */
	public SummaryInfo getSummary() {
		return summary == null ? (new SummaryInfo()) : summary;
	}


}
