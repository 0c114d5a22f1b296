package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * One optional integer, count, under field 10.
 */
public final class CountMessage
implements com.a.a.o,
com.a.a.v,
Externalizable {
    static final CountMessage defaultInstance = new CountMessage();
    private Integer count;

    public CountMessage() {
    }

    @Override
    public final String a() {
        return CountMessage.class.getName();
    }

    @Override
    public final void a(com.a.a.l input, Object object) throws IOException {
        CountMessage countMessage = (CountMessage)object;
        int fieldNumber = input.a(this);
        do {
            switch (fieldNumber) {
                default: {
                    input.a(fieldNumber, this);
                    break;
                }
                case 0: {
                    // field number 0 ends the message
                    return;
                }
                // A repeated field 10 overwrites count, so the last value read wins.
                case 10: {
                    countMessage.count = input.f();
                }
            }
            fieldNumber = input.a(this);
        } while (true);
    }

    @Override
    public final void a(com.a.a.p output, Object object) throws IOException {
        CountMessage countMessage = (CountMessage)object;
        // count = 0 still writes field 10; only null writes nothing.
        if (countMessage.count != null) {
            output.c(10, countMessage.count, false);
        }
    }

    @Override
    public final boolean a(Object object) {
        return true;
    }

    @Override
    public final Object b() {
        return new CountMessage();
    }

    @Override
    public final com.a.a.v c() {
        return defaultInstance;
    }

    /**
     * Returns 0 for an unset count as well as for a stored 0.
     */
    public final Integer getCount() {
        return this.count == null ? 0 : this.count;
    }

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException {
        com.a.a.h.a(objectInput, this, this);
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        com.a.a.h.a(objectOutput, this, this);
    }
}
