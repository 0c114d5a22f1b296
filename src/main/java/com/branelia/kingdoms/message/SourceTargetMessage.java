package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * source is field 10 (Coordinates) and target is field 20 (Detail). Read and write must agree on
 * both.
 */
public final class SourceTargetMessage implements com.a.a.o, com.a.a.v, Externalizable {
    static final SourceTargetMessage DEFAULT_INSTANCE = new SourceTargetMessage();
    private Coordinates source;
    private Detail target;

    @Override
    public final String a() {
        return SourceTargetMessage.class.getName();
    }

    @Override
    public final void a(com.a.a.l input, Object message) throws IOException {
        SourceTargetMessage msg = ((SourceTargetMessage) message);
        while (true) {
            int fieldNumber = input.a(((com.a.a.v) this));
            switch (fieldNumber) {
                case 10: {
                    // The current value is passed in and the result replaces the field.
                    msg.source = (Coordinates) input.a(msg.source, Coordinates.getSchema());
                    break;
                }
                case 20: {
                    msg.target = (Detail) input.a(msg.target, Detail.getSchema());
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
        SourceTargetMessage msg = (SourceTargetMessage) message;
        if (msg.source != null) {
            output.a(10, msg.source, Coordinates.getSchema(), false);
        }

        if (msg.target != null) {
            output.a(20, msg.target, Detail.getSchema(), false);
        }
    }

    @Override
    public final boolean a(Object message) {
        return true;
    }

    @Override
    public final Object b() {
        return new SourceTargetMessage();
    }

    @Override
    public final com.a.a.v c() {
        return DEFAULT_INSTANCE;
    }

    public final Coordinates getSource() {
        // An absent field yields a fresh Coordinates each call, so changes to it are not kept.
        return this.source == null ? new Coordinates() : this.source;
    }

    public final Detail getTarget() {
        return this.target == null ? new Detail() : this.target;
    }

    @Override
    public final void readExternal(ObjectInput input) throws IOException {
        // Java serialization goes through this schema too, with this passed as both message and
        // schema.
        com.a.a.h.a(input, this, this);
    }

    @Override
    public final void writeExternal(ObjectOutput output) throws IOException {
        com.a.a.h.a(output, this, this);
    }
}
