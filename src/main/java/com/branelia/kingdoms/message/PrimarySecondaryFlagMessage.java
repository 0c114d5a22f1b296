package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * primary is field 10, secondary is 20 and enabled is 30. The read and write methods must keep
 * these numbers in step.
 */
public final class PrimarySecondaryFlagMessage implements com.a.a.o, com.a.a.v, Externalizable {
    static final PrimarySecondaryFlagMessage DEFAULT_INSTANCE = new PrimarySecondaryFlagMessage();
    private Coordinates primary;
    private Detail secondary;
    private Boolean enabled;

    @Override
    public final String a() {
        return PrimarySecondaryFlagMessage.class.getName();
    }

    @Override
    public final void a(com.a.a.l input, Object message) throws IOException {
        PrimarySecondaryFlagMessage msg = ((PrimarySecondaryFlagMessage) message);
        while (true) {
            int fieldNumber = input.a(((com.a.a.v) this));
            switch (fieldNumber) {
                case 10: {
                    // The current value is passed in and the result replaces the field.
                    msg.primary = (Coordinates) input.a(msg.primary, Coordinates.getSchema());
                    break;
                }
                case 20: {
                    msg.secondary = (Detail) input.a(msg.secondary, Detail.getSchema());
                    break;
                }
                case 30: {
                    msg.enabled = input.e();
                    break;
                }
                // Field number 0 marks the end of the message.
                case 0: {
                    return;
                }
                default: {
                    // Any other field number is handed back to the input with this schema, and the
                    // loop goes on instead of failing.
                    input.a(fieldNumber, ((com.a.a.v) this));
                    break;
                }
            }
        }
    }

    @Override
    public final void a(com.a.a.p output, Object message) throws IOException {
        PrimarySecondaryFlagMessage msg = (PrimarySecondaryFlagMessage) message;
        if (msg.primary != null) {
            output.a(10, msg.primary, Coordinates.getSchema(), false);
        }

        if (msg.secondary != null) {
            output.a(20, msg.secondary, Detail.getSchema(), false);
        }

        if (msg.enabled != null) {
            output.a(30, msg.enabled.booleanValue(), false);
        }
    }

    @Override
    public final boolean a(Object message) {
        // No field is checked, so every message passes.
        return true;
    }

    @Override
    public final Object b() {
        return new PrimarySecondaryFlagMessage();
    }

    @Override
    public final com.a.a.v c() {
        return DEFAULT_INSTANCE;
    }

    public final Coordinates getPrimary() {
        // An absent field yields a fresh default object each call, so changes to it are not kept.
        return this.primary == null ? new Coordinates() : this.primary;
    }

    public final Detail getSecondary() {
        return this.secondary == null ? new Detail() : this.secondary;
    }

    public final Boolean getEnabled() {
        // An absent flag reads as false, the same as an explicit false.
        return this.enabled == null ? Boolean.valueOf(false) : this.enabled;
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
