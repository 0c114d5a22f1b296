package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * amount is field 10, and detail, which holds Coordinates, is field 20.
 */
public final class AmountDetailMessage implements com.a.a.o, com.a.a.v, Externalizable {
    static final AmountDetailMessage DEFAULT_INSTANCE = new AmountDetailMessage();
    private Integer amount;
    private Coordinates detail;

    @Override
    public final String a() {
        return AmountDetailMessage.class.getName();
    }

    @Override
    public final void a(com.a.a.l input, Object message) throws IOException {
        AmountDetailMessage msg = ((AmountDetailMessage) message);
        while (true) {
            int fieldNumber = input.a(((com.a.a.v) this));
            switch (fieldNumber) {
                case 10: {
                    // This replaces any earlier value, so a repeated field 10 keeps the last one.
                    msg.amount = input.f();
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
                    input.a(fieldNumber, ((com.a.a.v) this));
                    break;
                }
            }
        }
    }

    @Override
    public final void a(com.a.a.p output, Object message) throws IOException {
        AmountDetailMessage msg = (AmountDetailMessage) message;
        if (msg.amount != null) {
            // Only a non-null amount is written: an explicit 0 is sent, while an unset amount is
            // not.
            output.c(10, msg.amount, false);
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
        return new AmountDetailMessage();
    }

    @Override
    public final com.a.a.v c() {
        return DEFAULT_INSTANCE;
    }

    public final Integer getAmount() {
        // An unset amount reads as 0, the same as an explicit 0.
        return this.amount == null ? Integer.valueOf(0) : this.amount;
    }

    public final Coordinates getDetail() {
        // An absent field yields a fresh Coordinates each call, so changes to it are not kept.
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
