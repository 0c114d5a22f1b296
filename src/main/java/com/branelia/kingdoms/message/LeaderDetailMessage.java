package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * leader is field 10 and detail is field 20, whatever the declaration order. The read and write
 * methods must agree.
 */
public final class LeaderDetailMessage implements com.a.a.o, com.a.a.v, Externalizable {
    static final LeaderDetailMessage DEFAULT_INSTANCE = new LeaderDetailMessage();
    private Detail detail;
    private Coordinates leader;

    @Override
    public final String a() {
        return LeaderDetailMessage.class.getName();
    }

    @Override
    public final void a(com.a.a.l input, Object message) throws IOException {
        LeaderDetailMessage msg = ((LeaderDetailMessage) message);
        while (true) {
            int fieldNumber = input.a(((com.a.a.v) this));
            switch (fieldNumber) {
                case 10: {
                    // The current value is passed in and the result replaces the field.
                    msg.leader = (Coordinates) input.a(msg.leader, Coordinates.getSchema());
                    break;
                }
                case 20: {
                    msg.detail = (Detail) input.a(msg.detail, Detail.getSchema());
                    break;
                }
                // Field number 0 marks the end of the message.
                case 0: {
                    // This is the only return from the loop. Any other exit is by exception.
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
        LeaderDetailMessage msg = (LeaderDetailMessage) message;
        // Null fields are left out, so a new instance writes nothing.
        if (msg.leader != null) {
            output.a(10, msg.leader, Coordinates.getSchema(), false);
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
        return new LeaderDetailMessage();
    }

    @Override
    public final com.a.a.v c() {
        return DEFAULT_INSTANCE;
    }

    public final Coordinates getLeader() {
        // An absent field yields a fresh Coordinates each call, so changes to it are not kept.
        return this.leader == null ? new Coordinates() : this.leader;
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
