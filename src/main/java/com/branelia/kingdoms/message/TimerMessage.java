package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The static instance from getSchema and c() handles every TimerMessage; readExternal and
 * writeExternal pass this object twice.
 */
public final class TimerMessage implements com.a.a.o, com.a.a.v, Externalizable {

    private HeaderInfo header;
    private TimerInfo timer;

    public static com.a.a.v getSchema() {
        return instance;
    }

    static final TimerMessage instance = new TimerMessage();

    public TimerMessage() {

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
        return TimerMessage.class.getName();
    }

    // Input
    @Override
    public void a(com.a.a.l $input, Object $value) throws IOException {
        TimerMessage value = (TimerMessage)$value;
        int number;
        // Loops until the call yields 0. Numbers 10 and 20 must match the output method, and any
        // other number is passed back to $input with this object.
        while((number = $input.a(this)) != 0) {
            switch(number) {

                /* HeaderInfo header */
                case 10:
                    value.header = (HeaderInfo)$input.a(value.header, HeaderInfo.getSchema());
                    break;


                /* TimerInfo timer */
                case 20:
                    value.timer = (TimerInfo)$input.a(value.timer, TimerInfo.getSchema());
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
        TimerMessage value = (TimerMessage)$value;

        // A null header or timer writes nothing and reads back as null.
        if(value.header != null) {
            $output.a(10, value.header, HeaderInfo.getSchema(), false);
        }

        if(value.timer != null) {
            $output.a(20, value.timer, TimerInfo.getSchema(), false);
        }

    }

    @Override
    public boolean a(Object $value) {
        return true;
    }

    @Override
    public Object b() {
        return new TimerMessage();
    }

    @Override
    public com.a.a.v c() {
        return instance;
    }

	public HeaderInfo getHeader() {
		return header == null ? (new HeaderInfo()) : header;
	}

	/**
	 * When unset, each call returns a different new TimerInfo, and changes to it are not kept.
	 */
	public TimerInfo getTimer() {
		return timer == null ? (new TimerInfo()) : timer;
	}


}
