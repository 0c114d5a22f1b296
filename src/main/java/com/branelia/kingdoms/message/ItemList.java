package com.branelia.kingdoms.message;

import com.a.a.h;
import com.a.a.l;
import com.a.a.o;
import com.a.a.p;
import com.a.a.v;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds a repeated ItemEntry2 field under tag 10.
 */
public final class ItemList implements o, v, Externalizable {
    static final ItemList instance = new ItemList();

    public static v getInstance() {
        return instance;
    }

    private List items; // List<tag>: 10 ItemEntry2

    /**
     * Externalizable needs a public no-arg constructor.
     */
    public ItemList() {
    }

    /**
     * Stores the caller's list itself. Later changes to that list show up in what is written.
     */
    public ItemList setItems(List items) {
        this.items = items;
        return this;
    }

    public String a() {
        return ItemList.class.getName();
    }

    public void a(l input, Object object) throws IOException {
        ItemList list = (ItemList) object;

        for(int number = input.a(this); number != 0; number = input.a(this)) {
            switch(number) {
            case 10:
                // The list is only created on the first tag 10, so no items leaves it null.
                if(list.items == null) {
                    list.items = new ArrayList();
                }

                list.items.add((ItemEntry2) input.a((Object)null, ItemEntry2.getInstance()));
                break;
            default:
                input.a(number, this);
            }
        }

    }

    public void a(p output, Object object) throws IOException {
        ItemList list = (ItemList) object;
        if(list.items != null) {
            Iterator iterator = list.items.iterator();

            while(iterator.hasNext()) {
                ItemEntry2 item = (ItemEntry2) iterator.next();
                // Null items are skipped and do not survive a write and read.
                if(item == null) {
                    continue;
                }

                output.a(10, item, ItemEntry2.getInstance(), true);
            }
        }

    }

    public boolean a(Object object) {
        return true;
    }

    public Object b() {
        return new ItemList();
    }

    public v c() {
        return instance;
    }

    /**
     * True even for an empty list. False only when nothing was set or read.
     */
    public boolean hasItems() {
        return items != null;
    }

    /**
     * When unset, returns a new list that is not stored, so items added to it are lost.
     */
    public List getItems() {
        return items == null ? new ArrayList() : items;
    }

    public void readExternal(ObjectInput input) throws IOException {
        h.a(input, this, this);
    }

    public void writeExternal(ObjectOutput output) throws IOException {
        h.a(output, this, this);
    }
}
