package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Implements both interfaces itself. getSchema and c() return the one shared instance, and the
 * serialization methods pass this object in both roles.
 */
public final class PayloadMessage implements com.a.a.o, com.a.a.v, Externalizable {

    private HeaderInfo header;
    private PayloadInfo payload;

    public static com.a.a.v getSchema() {
        return instance;
    }

    static final PayloadMessage instance = new PayloadMessage();

    public PayloadMessage() {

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
        return PayloadMessage.class.getName();
    }

    // Input
    @Override
    public void a(com.a.a.l $input, Object $value) throws IOException {
        PayloadMessage value = (PayloadMessage)$value;
        int number;
        // Reads until the call returns 0. Cases 10 and 20 must match the numbers written in the
        // output method; any other number goes back to $input with this object.
        while((number = $input.a(this)) != 0) {
            switch(number) {

            /* HeaderInfo header */
            case 10:
                value.header = (HeaderInfo)$input.a(value.header, HeaderInfo.getSchema());
                break;


            /* PayloadInfo payload */
            case 20:
                value.payload = (PayloadInfo)$input.a(value.payload, PayloadInfo.getSchema());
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
        PayloadMessage value = (PayloadMessage)$value;

        // A null field writes nothing, so it stays null after a round trip.
        if(value.header != null) {
            $output.a(10, value.header, HeaderInfo.getSchema(), false);
        }

        if(value.payload != null) {
            $output.a(20, value.payload, PayloadInfo.getSchema(), false);
        }

    }

    @Override
    public boolean a(Object $value) {
        return true;
    }

    @Override
    public Object b() {
        return new PayloadMessage();
    }

    @Override
    public com.a.a.v c() {
        return instance;
    }

    public PayloadInfo getPayload() {
		// A missing payload yields a new object on each call that is never stored, so changes to
		// it are lost.
		return payload==null?(new PayloadInfo()):payload;
	}
}
