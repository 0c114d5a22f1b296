/*
 * Converts a message with a single primary Coordinates value (field 20) and a repeated list of
 * Detail entries (field 30); the class does not read field 10 itself. mergeFrom reads tagged
 * fields until field number 0. It merges into primary and adds one new Detail for each field-30
 * record. writeTo emits primary and then every non-null entry. getEntries and getEntryCount cope
 * with a list that was never created. readExternal and writeExternal send Java serialization
 * through the same schema.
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

public final class PrimaryEntriesMessage implements Message<PrimaryEntriesMessage>, Schema<PrimaryEntriesMessage>, Externalizable {
    static final PrimaryEntriesMessage DEFAULT_INSTANCE = new PrimaryEntriesMessage();
    private Coordinates primary;
    /**
     * Raw list of Detail, created on the first field-30 record and otherwise left null.
     */
    private List entries;

    @Override
    public final String messageFullName() {
        return PrimaryEntriesMessage.class.getName();
    }

    @Override
    public final String messageName() {
        return PrimaryEntriesMessage.class.getSimpleName();
    }

    @Override
    public final Class<PrimaryEntriesMessage> typeClass() {
        return PrimaryEntriesMessage.class;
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
    public final void mergeFrom(Input input, PrimaryEntriesMessage message) throws IOException {
        PrimaryEntriesMessage msg = ((PrimaryEntriesMessage) message);
        while (true) {
            int fieldNumber = input.readFieldNumber(this);
            switch (fieldNumber) {
                case 20: {
                    // Repeated field-20 records merge into a single primary value.
                    msg.primary = input.mergeObject(msg.primary, Coordinates.getSchema());
                    break;
                }
                case 30: {
                    if (msg.entries == null) {
                        msg.entries = new ArrayList();
                    }
                    // A null merge target gives a fresh Detail for each record, so two field-30
                    // records make a two-element list.
                    msg.entries.add(input.mergeObject(null, Detail.getSchema()));
                    break;
                }
                // Field number 0 marks the end of the message.
                case 0: {
                    return;
                }
                default: {
                    // A field-10 record, like any other number besides 20 and 30, ends up here.
                    input.handleUnknownField(fieldNumber, this);
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(Output output, PrimaryEntriesMessage msg) throws IOException {
        if (msg.primary != null) {
            output.writeObject(20, msg.primary, Coordinates.getSchema(), false);
        }

        if (msg.entries != null) {
            Iterator iterator = msg.entries.iterator();
            while (iterator.hasNext()) {
                Detail entry = (Detail) iterator.next();
                // Skipping nulls means [a, null, b] is written as two field-30 records and reads
                // back with two entries.
                if (entry == null) {
                    continue;
                }
                output.writeObject(30, entry, Detail.getSchema(), true);
            }
        }
    }

    @Override
    public final boolean isInitialized(PrimaryEntriesMessage message) {
        return true;
    }

    @Override
    public final PrimaryEntriesMessage newMessage() {
        return new PrimaryEntriesMessage();
    }

    @Override
    public final Schema<PrimaryEntriesMessage> cachedSchema() {
        return DEFAULT_INSTANCE;
    }

    public final Coordinates getPrimary() {
        return this.primary == null ? new Coordinates() : this.primary;
    }

    public final List getEntries() {
        // When entries is null, the empty list returned is new and not stored, so elements added
        // to it are lost.
        return this.entries == null ? new ArrayList() : this.entries;
    }

    public final int getEntryCount() {
        // Reports 0 for a missing list without creating one.
        return this.entries == null ? 0 : this.entries.size();
    }

    @Override
    public final void readExternal(ObjectInput input) throws IOException {
        GraphIOUtil.mergeDelimitedFrom(input, this, this);
    }

    @Override
    public final void writeExternal(ObjectOutput output) throws IOException {
        GraphIOUtil.writeDelimitedTo(output, this, this);
    }
}
