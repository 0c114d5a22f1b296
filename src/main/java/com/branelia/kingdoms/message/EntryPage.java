/*
 * Holds a page of HeroPlacement entries along with start and total integers, acting as its own
 * protostuff schema and Externalizable form. mergeFrom stores tags 10 and 20 directly and appends
 * one new HeroPlacement per tag-30 record. writeTo emits the integers when set and each non-null
 * entry under tag 30 in list order. getDefaultInstance and cachedSchema return the same shared
 * defaultInstance.
 */
package com.branelia.kingdoms.message;

import io.protostuff.GraphIOUtil;
import io.protostuff.Input;
import io.protostuff.Message;
import io.protostuff.Output;
import io.protostuff.Schema;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds start (10), total (20) and a repeated list of HeroPlacement (30). Only this class here exposes
 * its default instance through a public static method.
 */
public final class EntryPage
implements Message<EntryPage>,
Schema<EntryPage>,
Externalizable {
    static final EntryPage defaultInstance = new EntryPage();
    private Integer start;
    private Integer total;
    private List entries;

    public EntryPage() {
    }

    /**
     * Returns the same object as cachedSchema, typed as a Schema so it can serve wherever a schema
     * is needed.
     */
    public static Schema<EntryPage> getDefaultInstance() {
        return defaultInstance;
    }

    public final HeroPlacement getEntry(int index) {
        // Returns null when no entries were ever set or read; otherwise List.get throws
        // IndexOutOfBoundsException for an index outside 0 to size-1.
        return this.entries == null ? null : (HeroPlacement)this.entries.get(index);
    }

    @Override
    public final String messageFullName() {
        return EntryPage.class.getName();
    }

    @Override
    public final String messageName() {
        return EntryPage.class.getSimpleName();
    }

    @Override
    public final Class<EntryPage> typeClass() {
        return EntryPage.class;
    }

    @Override
    public final String getFieldName(int number) {
        return null;
    }

    @Override
    public final int getFieldNumber(String name) {
        return 0;
    }

    @Override
    public final void mergeFrom(Input input, EntryPage entryPage) throws IOException {
        int fieldNumber = input.readFieldNumber(this);
        do {
            switch (fieldNumber) {
                default: {
                    input.handleUnknownField(fieldNumber, this);
                    break;
                }
                case 0: {
                    // field number 0 ends the message
                    return;
                }
                case 10: {
                    // Later tag-10 values overwrite earlier ones, as tag-20 values do for total.
                    entryPage.start = input.readInt32();
                    break;
                }
                case 20: {
                    entryPage.total = input.readInt32();
                    break;
                }
                case 30: {
                    // The list is created lazily on the first entry, so a page with no tag-30
                    // records keeps entries null and hasEntries false.
                    if (entryPage.entries == null) {
                        entryPage.entries = new ArrayList();
                    }
                    // null is handed over, so each HeroPlacement is a new object appended in arrival
                    // order.
                    entryPage.entries.add(input.mergeObject(null, HeroPlacement.getDefaultInstance()));
                }
            }
            fieldNumber = input.readFieldNumber(this);
        } while (true);
    }

    @Override
    public final void writeTo(Output output, EntryPage entryPage) throws IOException {
        if (entryPage.start != null) {
            output.writeInt32(10, entryPage.start, false);
        }
        if (entryPage.total != null) {
            output.writeInt32(20, entryPage.total, false);
        }
        if (entryPage.entries != null) {
            // Entries are written in list order, so reading them back keeps their order.
            Iterator iterator = entryPage.entries.iterator();
            while (iterator.hasNext()) {
                HeroPlacement entry = (HeroPlacement)iterator.next();
                // Null elements are dropped: a list [a, null, b] writes two records and reads back
                // as a list of size 2, moving b from index 2 to 1.
                if (entry == null) continue;
                // true marks each element as part of a repeated field.
                output.writeObject(30, entry, HeroPlacement.getDefaultInstance(), true);
            }
        }
    }

    @Override
    public final boolean isInitialized(EntryPage message) {
        return true;
    }

    @Override
    public final EntryPage newMessage() {
        return new EntryPage();
    }

    @Override
    public final Schema<EntryPage> cachedSchema() {
        return defaultInstance;
    }

    public final Integer getStart() {
        // null maps to 0, so an unset start cannot be told apart from 0 through this getter.
        return this.start == null ? 0 : this.start;
    }

    public final Integer getTotal() {
        return this.total == null ? 0 : this.total;
    }

    public final boolean hasEntries() {
        // Reports whether the list object exists, not whether it has elements.
        return this.entries != null;
    }

    public final List getEntries() {
        // Returns the stored list itself when present, so adding to it changes this message; when
        // absent the new list is detached and additions to it are lost.
        return this.entries == null ? new ArrayList() : this.entries;
    }

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException {
        // Appends to any entries already held, since mergeFrom adds to the existing list instead
        // of replacing it.
        GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
    }
}
