package com.branelia.kingdoms.message;

import com.a.a.h;
import com.a.a.l;
import com.a.a.o;
import com.a.a.p;
import com.a.a.v;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Carries one optional Boolean under tag 10, with three states: null, true and false.
 */
public final class FlagMessage implements o, v, Externalizable {
    static final FlagMessage instance = new FlagMessage();

    public static v getInstance() {
        return instance;
    }

    private Boolean flag; // tag: 10

    /**
     * Externalizable needs a public no-arg constructor.
     */
    public FlagMessage() {
    }

    public String a() {
        return FlagMessage.class.getName();
    }

    public void a(l input, Object object) throws IOException {
        FlagMessage message = (FlagMessage) object;

        // Only tag 10 is stored. Other numbers go to input.a(number, this), and 0 ends the loop.
        for(int number = input.a(this); number != 0; number = input.a(this)) {
            switch(number) {
            case 10:
                message.flag = input.e();
                break;
            default:
                input.a(number, this);
            }
        }

    }

    public void a(p output, Object object) throws IOException {
        FlagMessage message = (FlagMessage) object;
        // Only null is omitted. False is still written, so it reads back as false rather than
        // absent.
        if(message.flag != null) {
            output.a(10, message.flag.booleanValue(), false);
        }

    }

    public boolean a(Object object) {
        return true;
    }

    public Object b() {
        return new FlagMessage();
    }

    public v c() {
        return instance;
    }

    public void readExternal(ObjectInput input) throws IOException {
        h.a(input, this, this);
    }

    public void writeExternal(ObjectOutput output) throws IOException {
        h.a(output, this, this);
    }
}
