/*
 * Carries a list of MsgBattleRecord messages under tag 100 and acts as its own protostuff schema.
 * mergeFrom appends a new record for each tag 100 it reads and creates the list on the first one.
 * writeTo emits each non-null record. Java serialization passes through GraphIOUtil with this
 * object as both message and schema, and getEntries turns a missing list into an empty one.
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
 * Holds a repeated battle record (MsgBattleRecord) field under tag 100, in the order received.
 */
public final class ListMessage implements Message<ListMessage>, Schema<ListMessage>, Externalizable {
    /**
     * Shared schema handed out by getInstance and cachedSchema.
     */
    static final ListMessage instance = new ListMessage();

    public static Schema<ListMessage> getInstance() {
        return instance;
    }

    /**
     * Raw list whose elements writeTo casts to MsgBattleRecord, so an element of another type
     * fails at write time.
     */
    private List entries; // List<tag>: 100 MsgBattleRecord

    public ListMessage() {
    }

    public String messageFullName() {
        return ListMessage.class.getName();
    }

    public String messageName() {
        return ListMessage.class.getSimpleName();
    }

    public Class<ListMessage> typeClass() {
        return ListMessage.class;
    }

    public String getFieldName(int number) {
        return null;
    }

    public int getFieldNumber(String name) {
        return 0;
    }

    public void mergeFrom(Input input, ListMessage message) throws IOException {
        for(int number = input.readFieldNumber(this); number != 0; number = input.readFieldNumber(this)) {
            switch(number) {
            case 100:
                // Stays null until the first tag 100, so a message without records keeps entries
                // null.
                if(message.entries == null) {
                    message.entries = new ArrayList();
                }

                // Each occurrence is read into a new record rather than merged into an earlier
                // one, so two tag 100 fields give two entries.
                message.entries.add(input.mergeObject(null, MsgBattleRecord.getSchema()));
                break;
            default:
                input.handleUnknownField(number, this);
            }
        }

    }

    public void writeTo(Output output, ListMessage message) throws IOException {
        if(message.entries != null) {
            Iterator iterator = message.entries.iterator();

            while(iterator.hasNext()) {
                MsgBattleRecord entry = (MsgBattleRecord) iterator.next();
                // Null elements are dropped from the output, so they do not survive a round trip.
                if(entry == null) {
                    continue;
                }

                output.writeObject(100, entry, MsgBattleRecord.getSchema(), true);
            }
        }

    }

    public boolean isInitialized(ListMessage message) {
        return true;
    }

    public ListMessage newMessage() {
        return new ListMessage();
    }

    public Schema<ListMessage> cachedSchema() {
        return instance;
    }

    public List getEntries() {
        // When the field is unset, the new list returned is not kept, so additions to it are lost;
        // setEntries attaches a list that is kept.
        return entries == null ? new ArrayList() : entries;
    }

    public ListMessage setEntries(List entries) {
        // Stores the given list itself, so later changes made by the caller show up in what
        // writeTo sends.
        this.entries = entries;
        return this;
    }

    public void readExternal(ObjectInput input) throws IOException {
        GraphIOUtil.mergeDelimitedFrom(input, this, this);
    }

    public void writeExternal(ObjectOutput output) throws IOException {
        GraphIOUtil.writeDelimitedTo(output, this, this);
    }
}
