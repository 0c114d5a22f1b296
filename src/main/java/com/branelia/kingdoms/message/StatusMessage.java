package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Serves as its own handler. getSchema and c() return the instance built at class load, and the
 * serialization methods pass this object twice.
 */
public final class StatusMessage implements com.a.a.o, com.a.a.v, Externalizable {

    private HeaderInfo header;
    private StatusInfo status;

    public static com.a.a.v getSchema() {
        return instance;
    }

    static final StatusMessage instance = new StatusMessage();

    public StatusMessage() {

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
        return StatusMessage.class.getName();
    }

    // Input
    @Override
    public void a(com.a.a.l $input, Object $value) throws IOException {
        StatusMessage value = (StatusMessage)$value;
        int number;
        // Reads until the call yields 0. Numbers 10 and 20 must match those written below; any
        // other number is passed back to $input.
        while((number = $input.a(this)) != 0) {
            switch(number) {

                /* HeaderInfo header */
                case 10:
                    value.header = (HeaderInfo)$input.a(value.header, HeaderInfo.getSchema());
                    break;


                /* StatusInfo status */
                case 20:
                    value.status = (StatusInfo)$input.a(value.status, StatusInfo.getSchema());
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
        StatusMessage value = (StatusMessage)$value;

        // Unset fields produce no output, so they remain null after reading back.
        if(value.header != null) {
            $output.a(10, value.header, HeaderInfo.getSchema(), false);
        }

        if(value.status != null) {
            $output.a(20, value.status, StatusInfo.getSchema(), false);
        }

    }

    @Override
    public boolean a(Object $value) {
        return true;
    }

    @Override
    public Object b() {
        return new StatusMessage();
    }

    @Override
    public com.a.a.v c() {
        return instance;
    }

	public HeaderInfo getHeader() {
		return header == null ? (new HeaderInfo()) : header;
	}

	/**
	 * Returns a new, unstored StatusInfo on each call when none is set, so changes to it are lost.
	 */
	public StatusInfo getStatus() {
		return status == null ? (new StatusInfo()) : status;
	}


}
