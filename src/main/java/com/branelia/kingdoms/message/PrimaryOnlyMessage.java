package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * There is one field, primary, numbered 10.
 */
public final class PrimaryOnlyMessage implements com.a.a.o, com.a.a.v, Externalizable {
    static final PrimaryOnlyMessage DEFAULT_INSTANCE = new PrimaryOnlyMessage();
    private Coordinates primary;

    @Override
    public final String a() {
        return PrimaryOnlyMessage.class.getName();
    }

    @Override
    public final void a(com.a.a.l input, Object message) throws IOException {
        PrimaryOnlyMessage msg = ((PrimaryOnlyMessage) message);
        while (true) {
            int fieldNumber = input.a(((com.a.a.v) this));
            switch (fieldNumber) {
                case 10: {
                    // The current value is passed in and the result replaces the field.
                    msg.primary = (Coordinates) input.a(msg.primary, Coordinates.getSchema());
                    break;
                }
                // Field number 0 marks the end of the message.
                case 0: {
                    return;
                }
                default: {
                    // Any other number goes back to the input with this schema, and reading
                    // continues.
                    input.a(fieldNumber, ((com.a.a.v) this));
                    break;
                }
            }
        }
    }

    @Override
    public final void a(com.a.a.p output, Object message) throws IOException {
        PrimaryOnlyMessage msg = (PrimaryOnlyMessage) message;
        // A null primary writes nothing, so a new instance puts no fields on the wire.
        if (msg.primary != null) {
            output.a(10, msg.primary, Coordinates.getSchema(), false);
        }
    }

    @Override
    public final boolean a(Object message) {
        return true;
    }

    @Override
    public final Object b() {
        return new PrimaryOnlyMessage();
    }

    @Override
    public final com.a.a.v c() {
        return DEFAULT_INSTANCE;
    }

    public final Coordinates getPrimary() {
        // An absent field yields a fresh Coordinates each call, so changes to it are not kept.
        return this.primary == null ? new Coordinates() : this.primary;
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
