/*
 * Converts a message with a repeated list of HeroEntry items (field 10) and an optional integer
 * count (field 20). mergeFrom reads tagged fields until field number 0 and appends one new element
 * for each field-10 record. writeTo emits every non-null item and then the count if it is set.
 * hasItems reports whether the list exists, since getItems and getCount fall back to an empty list
 * and 0. readExternal and writeExternal send Java serialization through this same schema.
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

public final class HeroListMessage implements Message<HeroListMessage>, Schema<HeroListMessage>, Externalizable {
    static final HeroListMessage DEFAULT_INSTANCE = new HeroListMessage();
    /**
     * Raw list of HeroEntry, left null until the first field-10 record is read.
     */
    private List items;
    private Integer count;

    @Override
    public final String messageFullName() {
        return HeroListMessage.class.getName();
    }

    @Override
    public final String messageName() {
        return HeroListMessage.class.getSimpleName();
    }

    @Override
    public final Class<HeroListMessage> typeClass() {
        return HeroListMessage.class;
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
    public final void mergeFrom(Input input, HeroListMessage message) throws IOException {
        HeroListMessage msg = ((HeroListMessage) message);
        while (true) {
            int fieldNumber = input.readFieldNumber(this);
            switch (fieldNumber) {
                case 10: {
                    if (msg.items == null) {
                        msg.items = new ArrayList();
                    }
                    // A null merge target makes each record a new HeroEntry, so items accumulate
                    // in input order rather than overwriting each other.
                    msg.items.add(input.mergeObject(null, HeroEntry.getSchema()));
                    break;
                }
                case 20: {
                    msg.count = input.readInt32();
                    break;
                }
                // Field number 0 marks the end of the message.
                case 0: {
                    return;
                }
                default: {
                    // Unknown field numbers are handed to protostuff so that the loop can continue
                    // past them.
                    input.handleUnknownField(fieldNumber, this);
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(Output output, HeroListMessage msg) throws IOException {
        if (msg.items != null) {
            Iterator iterator = msg.items.iterator();
            while (iterator.hasNext()) {
                HeroEntry entry = (HeroEntry) iterator.next();
                // Null entries are dropped from the output; [a, null] is written as a single
                // field-10 record.
                if (entry == null) {
                    continue;
                }
                output.writeObject(10, entry, HeroEntry.getSchema(), true);
            }
        }

        if (msg.count != null) {
            // count is sent separately from the list and is not derived from its size; a message
            // with three items and an unset count still reads back as count 0.
            output.writeInt32(20, msg.count, false);
        }
    }

    @Override
    public final boolean isInitialized(HeroListMessage message) {
        return true;
    }

    @Override
    public final HeroListMessage newMessage() {
        return new HeroListMessage();
    }

    @Override
    public final Schema<HeroListMessage> cachedSchema() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasItems() {
        // True even for an empty list, although an empty list produces no output and so reads back
        // as absent.
        boolean present = this.items != null ? true : false;
        return present;
    }

    public final List getItems() {
        // The substitute empty list is not stored, so additions to it are lost.
        return this.items == null ? new ArrayList() : this.items;
    }

    public final Integer getCount() {
        return this.count == null ? Integer.valueOf(0) : this.count;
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
