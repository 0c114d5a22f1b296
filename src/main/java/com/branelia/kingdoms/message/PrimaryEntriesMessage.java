package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Numbering starts at 20 here: primary is 20 and entries is 30. There is no field 10, so a 10 on
 * the wire falls to the default branch.
 */
public final class PrimaryEntriesMessage implements com.a.a.o, com.a.a.v, Externalizable {
    static final PrimaryEntriesMessage DEFAULT_INSTANCE = new PrimaryEntriesMessage();
    private Coordinates primary;
    private List entries;

    @Override
    public final String a() {
        return PrimaryEntriesMessage.class.getName();
    }

    @Override
    public final void a(com.a.a.l input, Object message) throws IOException {
        PrimaryEntriesMessage msg = ((PrimaryEntriesMessage) message);
        while (true) {
            int fieldNumber = input.a(((com.a.a.v) this));
            switch (fieldNumber) {
                case 20: {
                    msg.primary = (Coordinates) input.a(msg.primary, Coordinates.getSchema());
                    break;
                }
                case 30: {
                    if (msg.entries == null) {
                        msg.entries = new ArrayList();
                    }
                    // null is passed rather than an existing value, so every field 30 adds a
                    // separate entry in wire order.
                    msg.entries.add((Detail) input.a(null, Detail.getSchema()));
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
        PrimaryEntriesMessage msg = (PrimaryEntriesMessage) message;
        if (msg.primary != null) {
            output.a(20, msg.primary, Coordinates.getSchema(), false);
        }

        if (msg.entries != null) {
            Iterator iterator = msg.entries.iterator();
            while (iterator.hasNext()) {
                Detail entry = (Detail) iterator.next();
                // Null elements are skipped on write.
                if (entry == null) {
                    continue;
                }
                output.a(30, entry, Detail.getSchema(), true);
            }
        }
    }

    @Override
    public final boolean a(Object message) {
        return true;
    }

    @Override
    public final Object b() {
        return new PrimaryEntriesMessage();
    }

    @Override
    public final com.a.a.v c() {
        return DEFAULT_INSTANCE;
    }

    public final Coordinates getPrimary() {
        return this.primary == null ? new Coordinates() : this.primary;
    }

    public final List getEntries() {
        // With no list held, each call returns a new empty list, and adding to it does not change
        // this message.
        return this.entries == null ? new ArrayList() : this.entries;
    }

    /**
     * Null elements are counted too, so this can exceed the number of entries written.
     */
    public final int getEntryCount() {
        return this.entries == null ? 0 : this.entries.size();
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
