package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Fields are declared in the reverse of their numbers. owner is 10 and detail is 20, and that
 * numbering sets the write order.
 */
public final class OwnerDetailMessage implements com.a.a.o, com.a.a.v, Externalizable {
    static final OwnerDetailMessage DEFAULT_INSTANCE = new OwnerDetailMessage();
    private Detail detail;
    private Coordinates owner;

    @Override
    public final String a() {
        return OwnerDetailMessage.class.getName();
    }

    @Override
    public final void a(com.a.a.l input, Object message) throws IOException {
        OwnerDetailMessage msg = ((OwnerDetailMessage) message);
        while (true) {
            int fieldNumber = input.a(((com.a.a.v) this));
            switch (fieldNumber) {
                case 10: {
                    // The current value is passed in and the result replaces the field.
                    msg.owner = (Coordinates) input.a(msg.owner, Coordinates.getSchema());
                    break;
                }
                case 20: {
                    msg.detail = (Detail) input.a(msg.detail, Detail.getSchema());
                    break;
                }
                // Field number 0 marks the end of the message.
                case 0: {
                    return;
                }
                default: {
                    // Unknown field numbers go back to the input with this schema, and the loop
                    // continues.
                    input.a(fieldNumber, ((com.a.a.v) this));
                    break;
                }
            }
        }
    }

    @Override
    public final void a(com.a.a.p output, Object message) throws IOException {
        OwnerDetailMessage msg = (OwnerDetailMessage) message;
        // Fields are written in ascending number order, and null ones are left out.
        if (msg.owner != null) {
            output.a(10, msg.owner, Coordinates.getSchema(), false);
        }

        if (msg.detail != null) {
            output.a(20, msg.detail, Detail.getSchema(), false);
        }
    }

    @Override
    public final boolean a(Object message) {
        return true;
    }

    @Override
    public final Object b() {
        return new OwnerDetailMessage();
    }

    @Override
    public final com.a.a.v c() {
        return DEFAULT_INSTANCE;
    }

    public final Coordinates getOwner() {
        // An absent field yields a fresh default each call, so changes to it are not kept.
        return this.owner == null ? new Coordinates() : this.owner;
    }

    public final Detail getDetail() {
        return this.detail == null ? new Detail() : this.detail;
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
