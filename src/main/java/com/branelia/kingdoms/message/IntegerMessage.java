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
 * Carries one optional Integer under tag 10.
 */
public final class IntegerMessage implements o, v, Externalizable {
    static final IntegerMessage instance = new IntegerMessage();

    public static v getInstance() {
        return instance;
    }

    private Integer value; // tag: 10

    /**
     * Externalizable needs a public no-arg constructor.
     */
    public IntegerMessage() {
    }

    public String a() {
        return IntegerMessage.class.getName();
    }

    public void a(l input, Object object) throws IOException {
        IntegerMessage message = (IntegerMessage) object;

        // Only tag 10 is stored. Other numbers go to input.a(number, this), and 0 ends the loop.
        for(int number = input.a(this); number != 0; number = input.a(this)) {
            switch(number) {
            case 10:
                message.value = input.f();
                break;
            default:
                input.a(number, this);
            }
        }

    }

    public void a(p output, Object object) throws IOException {
        IntegerMessage message = (IntegerMessage) object;
        // Only null is omitted. A value of 0 is still written and reads back as 0, not absent.
        if(message.value != null) {
            output.c(10, message.value, false);
        }

    }

    public boolean a(Object object) {
        return true;
    }

    public Object b() {
        return new IntegerMessage();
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
