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
 * Carries one optional string under tag 10.
 */
public final class TextMessage implements o, v, Externalizable {
    static final TextMessage instance = new TextMessage();

    public static v getInstance() {
        return instance;
    }

    private String text; // tag: 10

    /**
     * Externalizable needs a public no-arg constructor.
     */
    public TextMessage() {
    }

    public String a() {
        return TextMessage.class.getName();
    }

    public void a(l input, Object object) throws IOException {
        TextMessage message = (TextMessage) object;

        // Only tag 10 is stored. Other numbers go to input.a(number, this), and 0 ends the loop.
        for(int number = input.a(this); number != 0; number = input.a(this)) {
            switch(number) {
            case 10:
                message.text = input.h();
                break;
            default:
                input.a(number, this);
            }
        }

    }

    public void a(p output, Object object) throws IOException {
        TextMessage message = (TextMessage) object;
        // A null text is omitted, but an empty string is still written, so the two stay distinct.
        if(message.text != null) {
            output.a(10, message.text, false);
        }

    }

    public boolean a(Object object) {
        return true;
    }

    public Object b() {
        return new TextMessage();
    }

    public v c() {
        return instance;
    }

    public boolean hasValue() {
        return text != null;
    }

    public String getValue() {
        return text == null ? "" : text;
    }
  public final TextMessage setText(String text) {
    this.text = text;
    return this;
  }


    public void readExternal(ObjectInput input) throws IOException {
        h.a(input, this, this);
    }

    public void writeExternal(ObjectOutput output) throws IOException {
        h.a(output, this, this);
    }
}
