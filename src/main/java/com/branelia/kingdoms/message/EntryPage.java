package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds start (10), total (20) and a repeated list of Entry2 (30). Only this class here exposes
 * its default instance through a public static method.
 */
public final class EntryPage
implements com.a.a.o,
com.a.a.v,
Externalizable {
    static final EntryPage defaultInstance = new EntryPage();
    private Integer start;
    private Integer total;
    private List entries;

    public EntryPage() {
    }

    public static com.a.a.v getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Returns null when no list is set. Otherwise List.get applies, so with three entries index 3
     * throws IndexOutOfBoundsException.
     */
    public final Entry2 getEntry(int index) {
        return this.entries == null ? null : (Entry2)this.entries.get(index);
    }

    @Override
    public final String a() {
        return EntryPage.class.getName();
    }

    @Override
    public final void a(com.a.a.l input, Object object) throws IOException {
        EntryPage entryPage = (EntryPage)object;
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
                case 10: {
                    // Repeated fields 10 or 20 overwrite, so the last value read wins.
                    entryPage.start = input.f();
                    break;
                }
                case 20: {
                    entryPage.total = input.f();
                    break;
                }
                case 30: {
                    if (entryPage.entries == null) {
                        entryPage.entries = new ArrayList();
                    }
                    // null is handed over, so each Entry2 is a new object appended in arrival
                    // order.
                    entryPage.entries.add((Entry2)input.a(null, Entry2.getDefaultInstance()));
                }
            }
            fieldNumber = input.a(this);
        } while (true);
    }

    @Override
    public final void a(com.a.a.p output, Object object) throws IOException {
        EntryPage entryPage = (EntryPage)object;
        if (entryPage.start != null) {
            output.c(10, entryPage.start, false);
        }
        if (entryPage.total != null) {
            output.c(20, entryPage.total, false);
        }
        if (entryPage.entries != null) {
            Iterator iterator = entryPage.entries.iterator();
            while (iterator.hasNext()) {
                Entry2 entry2 = (Entry2)iterator.next();
                // Null entries are skipped, so the written count can be lower than the list size.
                if (entry2 == null) continue;
                output.a(30, entry2, Entry2.getDefaultInstance(), true);
            }
        }
    }

    @Override
    public final boolean a(Object object) {
        return true;
    }

    @Override
    public final Object b() {
        return new EntryPage();
    }

    @Override
    public final com.a.a.v c() {
        return defaultInstance;
    }

    /**
     * start and total read as 0 when unset, the same as a stored 0.
     */
    public final Integer getStart() {
        return this.start == null ? 0 : this.start;
    }

    public final Integer getTotal() {
        return this.total == null ? 0 : this.total;
    }

    public final boolean hasEntries() {
        return this.entries != null;
    }

    /**
     * When unset, each call returns a new empty list that is not stored, so adding to it has no
     * effect on the message.
     */
    public final List getEntries() {
        return this.entries == null ? new ArrayList() : this.entries;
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
