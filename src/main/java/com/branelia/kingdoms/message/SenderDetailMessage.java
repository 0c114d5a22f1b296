package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * sender is field 10 (Coordinates) and detail is field 20 (Detail). Read and write must use the
 * same numbers.
 */
public final class SenderDetailMessage implements com.a.a.o, com.a.a.v, Externalizable {
    static final SenderDetailMessage DEFAULT_INSTANCE = new SenderDetailMessage();
    private Detail detail;
    private Coordinates sender;

    @Override
    public final String a() {
        return SenderDetailMessage.class.getName();
    }

    @Override
    public final void a(com.a.a.l input, Object message) throws IOException {
        SenderDetailMessage msg = ((SenderDetailMessage) message);
        while (true) {
            int fieldNumber = input.a(((com.a.a.v) this));
            switch (fieldNumber) {
                case 10: {
                    // The current value is passed in and the result replaces the field.
                    msg.sender = (Coordinates) input.a(msg.sender, Coordinates.getSchema());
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
                    // Unknown field numbers go back to the input with this schema, so reading
                    // continues.
                    input.a(fieldNumber, ((com.a.a.v) this));
                    break;
                }
            }
        }
    }

    @Override
    public final void a(com.a.a.p output, Object message) throws IOException {
        SenderDetailMessage msg = (SenderDetailMessage) message;
        if (msg.sender != null) {
            output.a(10, msg.sender, Coordinates.getSchema(), false);
        }

        if (msg.detail != null) {
            output.a(20, msg.detail, Detail.getSchema(), false);
        }
    }

    @Override
    public final boolean a(Object message) {
        // No field is checked, so every message passes.
        return true;
    }

    @Override
    public final Object b() {
        return new SenderDetailMessage();
    }

    @Override
    public final com.a.a.v c() {
        // Returns one shared instance on every call, unlike b, which builds a new one.
        return DEFAULT_INSTANCE;
    }

    public final Coordinates getSender() {
        return this.sender == null ? new Coordinates() : this.sender;
    }

    public final Detail getDetail() {
        // An absent field yields a fresh Detail each call, so changes to it are not kept.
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
