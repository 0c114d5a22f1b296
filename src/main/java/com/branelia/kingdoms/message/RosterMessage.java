package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * getSchema and c() both hand out the single instance built at class load, and the serialization
 * methods pass this object in both roles.
 */
public final class RosterMessage implements com.a.a.o, com.a.a.v, Externalizable {

    private HeaderInfo header;
    private RosterInfo roster;

    public static com.a.a.v getSchema() {
        return instance;
    }

    static final RosterMessage instance = new RosterMessage();

    public RosterMessage() {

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
        return RosterMessage.class.getName();
    }

    // Input
    @Override
    public void a(com.a.a.l $input, Object $value) throws IOException {
        RosterMessage value = (RosterMessage)$value;
        int number;
        // Reads until 0 comes back. Numbers 10 and 20 must match the output method; any other
        // number is handed to $input with this object.
        while((number = $input.a(this)) != 0) {
            switch(number) {

                /* HeaderInfo header */
                case 10:
                    value.header = (HeaderInfo)$input.a(value.header, HeaderInfo.getSchema());
                    break;


                /* RosterInfo roster */
                case 20:
                    value.roster = (RosterInfo)$input.a(value.roster, RosterInfo.getSchema());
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
        RosterMessage value = (RosterMessage)$value;

        // Only non-null fields are written, so an unset roster reads back as null.
        if(value.header != null) {
            $output.a(10, value.header, HeaderInfo.getSchema(), false);
        }

        if(value.roster != null) {
            $output.a(20, value.roster, RosterInfo.getSchema(), false);
        }

    }

    @Override
    public boolean a(Object $value) {
        return true;
    }

    @Override
    public Object b() {
        return new RosterMessage();
    }

    @Override
    public com.a.a.v c() {
        return instance;
    }

	public HeaderInfo getHeader() {
		return header == null ? (new HeaderInfo()) : header;
	}

	/**
	 * When unset, a new RosterInfo is returned each call and never stored, so edits to it vanish.
	 */
	public RosterInfo getRoster() {
		return roster == null ? (new RosterInfo()) : roster;
	}


}
