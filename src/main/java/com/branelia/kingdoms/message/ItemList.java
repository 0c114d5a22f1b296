/*
 * Holds a list of ItemEntry messages and serves as the protostuff schema that reads and writes it.
 * mergeFrom appends one new ItemEntry for each tag 10 it meets and creates the list on first use.
 * writeTo emits each non-null element in list order. getItems and hasItems let callers tell a
 * missing list from an empty one.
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
 * Holds a repeated ItemEntry field under tag 10.
 */
public final class ItemList implements Message<ItemList>, Schema<ItemList>, Externalizable {
    static final ItemList instance = new ItemList();

    public static Schema<ItemList> getInstance() {
        return instance;
    }

    /**
     * Raw list: writeTo casts each element to ItemEntry, so an element of any other type fails
     * with ClassCastException when the message is written.
     */
    private List items; // List<tag>: 10 ItemEntry

    public ItemList() {
    }

    public ItemList setItems(List items) {
        this.items = items;
        return this;
    }

    public String messageFullName() {
        return ItemList.class.getName();
    }

    public String messageName() {
        return ItemList.class.getSimpleName();
    }

    public Class<ItemList> typeClass() {
        return ItemList.class;
    }

    public String getFieldName(int number) {
        return null;
    }

    public int getFieldNumber(String name) {
        return 0;
    }

    public void mergeFrom(Input input, ItemList list) throws IOException {
        for(int number = input.readFieldNumber(this); number != 0; number = input.readFieldNumber(this)) {
            switch(number) {
            case 10:
                // The list is created lazily, so a message with no tag 10 keeps items null and
                // hasItems returns false.
                if(list.items == null) {
                    list.items = new ArrayList();
                }

                // Passing null makes each occurrence a fresh ItemEntry, so three tag 10 fields
                // give three elements.
                list.items.add(input.mergeObject(null, ItemEntry.getInstance()));
                break;
            default:
                input.handleUnknownField(number, this);
            }
        }

    }

    public void writeTo(Output output, ItemList list) throws IOException {
        if(list.items != null) {
            Iterator iterator = list.items.iterator();

            while(iterator.hasNext()) {
                ItemEntry item = (ItemEntry) iterator.next();
                // Null elements are skipped, so a list of [a, null, b] reads back as [a, b].
                if(item == null) {
                    continue;
                }

                output.writeObject(10, item, ItemEntry.getInstance(), true);
            }
        }

    }

    public boolean isInitialized(ItemList message) {
        return true;
    }

    public ItemList newMessage() {
        return new ItemList();
    }

    public Schema<ItemList> cachedSchema() {
        return instance;
    }

    public boolean hasItems() {
        return items != null;
    }

    public List getItems() {
        // When the field is unset, a fresh list is returned and not stored, so adding to it leaves
        // the message unchanged.
        return items == null ? new ArrayList() : items;
    }

    public void readExternal(ObjectInput input) throws IOException {
        GraphIOUtil.mergeDelimitedFrom(input, this, this);
    }

    public void writeExternal(ObjectOutput output) throws IOException {
        GraphIOUtil.writeDelimitedTo(output, this, this);
    }
}
