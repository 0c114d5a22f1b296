/*
 * Converts a message with a repeated list of BuildingInfo entries (field 10), a single
 * BuildingInfo header (field 20) and two optional integers, count (30) and total (40). mergeFrom
 * reads tagged fields until field number 0 and appends one new list element for each field-10
 * record. writeTo emits every non-null entry under field 10 and then each remaining field that is
 * set. Because the getters substitute empty or zero values, hasEntries, hasHeader and hasCount are
 * the way to tell whether a field was actually set. readExternal and writeExternal send Java
 * serialization through this same schema.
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

public final class EntriesHeaderMessage implements Message<EntriesHeaderMessage>, Schema<EntriesHeaderMessage>, Externalizable {
    static final EntriesHeaderMessage DEFAULT_INSTANCE = new EntriesHeaderMessage();
    /**
     * Raw list of BuildingInfo, created lazily on the first field-10 read; it stays null when
     * nothing was read, and hasEntries depends on that.
     */
    private List entries;
    private BuildingInfo header;
    private Integer count;
    private Integer total;

    @Override
    public final String messageFullName() {
        return EntriesHeaderMessage.class.getName();
    }

    @Override
    public final String messageName() {
        return EntriesHeaderMessage.class.getSimpleName();
    }

    @Override
    public final Class<EntriesHeaderMessage> typeClass() {
        return EntriesHeaderMessage.class;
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
    public final void mergeFrom(Input input, EntriesHeaderMessage message) throws IOException {
        EntriesHeaderMessage msg = ((EntriesHeaderMessage) message);
        while (true) {
            int fieldNumber = input.readFieldNumber(this);
            switch (fieldNumber) {
                case 10: {
                    if (msg.entries == null) {
                        msg.entries = new ArrayList();
                    }
                    // Each field-10 record decodes into a fresh BuildingInfo because the merge
                    // target is null, so repeated tags add elements instead of merging; three such
                    // records give a three-element list in input order.
                    msg.entries.add(input.mergeObject(null, BuildingInfo.getSchema()));
                    break;
                }
                case 20: {
                    // Unlike entries, the header merges into the existing value when field 20
                    // appears more than once.
                    msg.header = input.mergeObject(msg.header, BuildingInfo.getSchema());
                    break;
                }
                case 30: {
                    msg.count = input.readInt32();
                    break;
                }
                case 40: {
                    msg.total = input.readInt32();
                    break;
                }
                // Field number 0 marks the end of the message.
                case 0: {
                    return;
                }
                default: {
                    // Fields outside 10 to 40 go to protostuff instead of failing the parse.
                    input.handleUnknownField(fieldNumber, this);
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(Output output, EntriesHeaderMessage msg) throws IOException {
        if (msg.entries != null) {
            Iterator iterator = msg.entries.iterator();
            while (iterator.hasNext()) {
                BuildingInfo entry = (BuildingInfo) iterator.next();
                // Null elements are skipped, so a list [a, null, b] is written as two field-10
                // records and reads back as [a, b].
                if (entry == null) {
                    continue;
                }
                // The repeated flag is true only for list elements; the single-valued writes below
                // pass false.
                output.writeObject(10, entry, BuildingInfo.getSchema(), true);
            }
        }

        if (msg.header != null) {
            output.writeObject(20, msg.header, BuildingInfo.getSchema(), false);
        }

        if (msg.count != null) {
            output.writeInt32(30, msg.count, false);
        }

        if (msg.total != null) {
            output.writeInt32(40, msg.total, false);
        }
    }

    @Override
    public final boolean isInitialized(EntriesHeaderMessage message) {
        return true;
    }

    @Override
    public final EntriesHeaderMessage newMessage() {
        return new EntriesHeaderMessage();
    }

    @Override
    public final Schema<EntriesHeaderMessage> cachedSchema() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasEntries() {
        // Only null is checked. An existing but empty list counts as present, yet writeTo emits
        // nothing for it, so after a round trip hasEntries becomes false.
        boolean present = this.entries != null ? true : false;
        return present;
    }

    public final List getEntries() {
        // When entries is null, the returned empty list is new and unattached, so adding to it
        // does not change the message.
        return this.entries == null ? new ArrayList() : this.entries;
    }

    public final boolean hasHeader() {
        boolean present = this.header != null ? true : false;
        return present;
    }

    public final BuildingInfo getHeader() {
        return this.header == null ? new BuildingInfo() : this.header;
    }

    public final boolean hasCount() {
        boolean present = this.count != null ? true : false;
        return present;
    }

    public final Integer getCount() {
        // Both an unset count and a count of 0 read as 0; hasCount tells the two cases apart.
        return this.count == null ? Integer.valueOf(0) : this.count;
    }

    public final Integer getTotal() {
        return this.total == null ? Integer.valueOf(0) : this.total;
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
