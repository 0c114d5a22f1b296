package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * secondary (Detail) is field 10 and detail (Coordinates) is field 20, the reverse of declaration
 * order. Read and write must agree.
 */
public final class SecondaryDetailMessage implements com.a.a.o, com.a.a.v, Externalizable {
    static final SecondaryDetailMessage DEFAULT_INSTANCE = new SecondaryDetailMessage();
    private Coordinates detail;
    private Detail secondary;

    @Override
    public final String a() {
        return SecondaryDetailMessage.class.getName();
    }

    @Override
    public final void a(com.a.a.l input, Object message) throws IOException {
        SecondaryDetailMessage msg = ((SecondaryDetailMessage) message);
        while (true) {
            int fieldNumber = input.a(((com.a.a.v) this));
            switch (fieldNumber) {
                case 10: {
                    // The current value is passed in and the result replaces the field.
                    msg.secondary = (Detail) input.a(msg.secondary, Detail.getSchema());
                    break;
                }
                case 20: {
                    msg.detail = (Coordinates) input.a(msg.detail, Coordinates.getSchema());
                    break;
                }
                // Field number 0 marks the end of the message.
                case 0: {
                    return;
                }
                default: {
                    // Unknown field numbers go back to the input with this schema, and reading
                    // continues.
                    input.a(fieldNumber, ((com.a.a.v) this));
                    break;
                }
            }
        }
    }

    @Override
    public final void a(com.a.a.p output, Object message) throws IOException {
        SecondaryDetailMessage msg = (SecondaryDetailMessage) message;
        // Fields are written in number order, secondary first and then detail, and null fields are
        // left out.
        if (msg.secondary != null) {
            output.a(10, msg.secondary, Detail.getSchema(), false);
        }

        if (msg.detail != null) {
            output.a(20, msg.detail, Coordinates.getSchema(), false);
        }
    }

    @Override
    public final boolean a(Object message) {
        return true;
    }

    @Override
    public final Object b() {
        return new SecondaryDetailMessage();
    }

    @Override
    public final com.a.a.v c() {
        return DEFAULT_INSTANCE;
    }

    public final Detail getSecondary() {
        // An absent field yields a fresh Detail each call, so changes to it are not kept.
        return this.secondary == null ? new Detail() : this.secondary;
    }

    public final Coordinates getDetail() {
        return this.detail == null ? new Coordinates() : this.detail;
    }

    @Override
    public final void readExternal(ObjectInput input) throws IOException {
        com.a.a.h.a(input, this, this);
    }

    @Override
    public final void writeExternal(ObjectOutput output) throws IOException {
        com.a.a.h.a(output, this, this);
    }
}
