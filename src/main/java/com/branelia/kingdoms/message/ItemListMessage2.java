package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Schema and message in one: the read and write methods below work on the instance passed in, not
 * on this. Items are field 10 and count is field 20.
 */
public final class ItemListMessage2 implements com.a.a.o, com.a.a.v, Externalizable {
    static final ItemListMessage2 DEFAULT_INSTANCE = new ItemListMessage2();
    private List items;
    private Integer count;

    @Override
    public final String a() {
        return ItemListMessage2.class.getName();
    }

    @Override
    public final void a(com.a.a.l input, Object message) throws IOException {
        ItemListMessage2 msg = ((ItemListMessage2) message);
        while (true) {
            int fieldNumber = input.a(((com.a.a.v) this));
            switch (fieldNumber) {
                case 10: {
                    // The list is created on the first field 10, so a message without items keeps
                    // it null and hasItems returns false.
                    if (msg.items == null) {
                        msg.items = new ArrayList();
                    }
                    // Each field 10 appends a new entry, so repeats build up in wire order.
                    msg.items.add((ItemEntry) input.a(null, ItemEntry.getSchema()));
                    break;
                }
                case 20: {
                    msg.count = input.f();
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
        ItemListMessage2 msg = (ItemListMessage2) message;
        if (msg.items != null) {
            Iterator iterator = msg.items.iterator();
            while (iterator.hasNext()) {
                ItemEntry entry = (ItemEntry) iterator.next();
                // Null elements are dropped, so such a list comes back shorter after a round trip.
                if (entry == null) {
                    continue;
                }
                output.a(10, entry, ItemEntry.getSchema(), true);
            }
        }

        if (msg.count != null) {
            output.c(20, msg.count, false);
        }
    }

    @Override
    public final boolean a(Object message) {
        return true;
    }

    @Override
    public final Object b() {
        return new ItemListMessage2();
    }

    @Override
    public final com.a.a.v c() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasItems() {
        boolean present = this.items != null ? true : false;
        return present;
    }

    public final List getItems() {
        // With no list held, each call returns a new empty list, and adding to it does not change
        // this message.
        return this.items == null ? new ArrayList() : this.items;
    }

    public final Integer getCount() {
        return this.count == null ? Integer.valueOf(0) : this.count;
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
