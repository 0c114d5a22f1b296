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
 * Holds a repeated battle record (MsgBattleRecord) field under tag 100, in the order received.
 */
public final class ListMessage implements o, v, Externalizable {
    static final ListMessage instance = new ListMessage();

    public static v getInstance() {
        return instance;
    }

    private List entries; // List<tag>: 100 MsgBattleRecord

    /**
     * Externalizable needs a public no-arg constructor.
     */
    public ListMessage() {
    }

    public String a() {
        return ListMessage.class.getName();
    }

    public void a(l input, Object object) throws IOException {
        ListMessage message = (ListMessage) object;

        for(int number = input.a(this); number != 0; number = input.a(this)) {
            switch(number) {
            // Each tag 100 appends one entry. The list is only created on the first occurrence, so
            // a message without entries keeps it null.
            case 100:
                if(message.entries == null) {
                    message.entries = new ArrayList();
                }

                message.entries.add((MsgBattleRecord) input.a((Object)null, MsgBattleRecord.getSchema()));
                break;
            default:
                input.a(number, this);
            }
        }

    }

    public void a(p output, Object object) throws IOException {
        ListMessage message = (ListMessage) object;
        if(message.entries != null) {
            // Entries are written in list order, one tag 100 per element.
            Iterator iterator = message.entries.iterator();

            while(iterator.hasNext()) {
                MsgBattleRecord entry = (MsgBattleRecord) iterator.next();
                // Null elements are dropped, so they do not survive a write and read.
                if(entry == null) {
                    continue;
                }

                output.a(100, entry, MsgBattleRecord.getSchema(), true);
            }
        }

    }

    public boolean a(Object object) {
        return true;
    }

    public Object b() {
        return new ListMessage();
    }

    public v c() {
        return instance;
    }

    public List getEntries() {
        return entries == null ? new ArrayList() : entries;
    }

    public ListMessage setEntries(List entries) {
        this.entries = entries;
        return this;
    }

    public void readExternal(ObjectInput input) throws IOException {
        h.a(input, this, this);
    }

    public void writeExternal(ObjectOutput output) throws IOException {
        h.a(output, this, this);
    }
}
