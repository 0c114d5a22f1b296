package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * primary is field 10 and secondary is field 20 in both the read and write methods. Changing one
 * side alone breaks round trips.
 */
public final class PrimarySecondaryMessage implements com.a.a.o, com.a.a.v, Externalizable {
    static final PrimarySecondaryMessage DEFAULT_INSTANCE = new PrimarySecondaryMessage();
    private Coordinates primary;
    private Detail secondary;

    @Override
    public final String a() {
        return PrimarySecondaryMessage.class.getName();
    }

    @Override
    public final void a(com.a.a.l input, Object message) throws IOException {
        PrimarySecondaryMessage msg = ((PrimarySecondaryMessage) message);
        while (true) {
            int fieldNumber = input.a(((com.a.a.v) this));
            switch (fieldNumber) {
                case 10: {
                    msg.primary = (Coordinates) input.a(msg.primary, Coordinates.getSchema());
                    break;
                }
                case 20: {
                    // The current value is passed in and the result replaces the field.
                    msg.secondary = (Detail) input.a(msg.secondary, Detail.getSchema());
                    break;
                }
                // Field number 0 marks the end of the message.
                case 0: {
                    return;
                }
                default: {
                    // Unknown field numbers are handed back to the input with this schema, and
                    // reading goes on.
                    input.a(fieldNumber, ((com.a.a.v) this));
                    break;
                }
            }
        }
    }

    @Override
    public final void a(com.a.a.p output, Object message) throws IOException {
        PrimarySecondaryMessage msg = (PrimarySecondaryMessage) message;
        if (msg.primary != null) {
            output.a(10, msg.primary, Coordinates.getSchema(), false);
        }

        if (msg.secondary != null) {
            output.a(20, msg.secondary, Detail.getSchema(), false);
        }
    }

    @Override
    public final boolean a(Object message) {
        // No field is checked, so every message passes.
        return true;
    }

    @Override
    public final Object b() {
        return new PrimarySecondaryMessage();
    }

    @Override
    public final com.a.a.v c() {
        // Returns the same shared instance on every call, while b builds a new one.
        return DEFAULT_INSTANCE;
    }

    public final Coordinates getPrimary() {
        return this.primary == null ? new Coordinates() : this.primary;
    }

    public final Detail getSecondary() {
        // An absent field yields a fresh Detail each call, so changes to it are not kept.
        return this.secondary == null ? new Detail() : this.secondary;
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
