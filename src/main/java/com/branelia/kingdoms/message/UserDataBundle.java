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
 * Wire message whose fields are boxed so that null means "absent". The tag numbers in the reader
 * and writer switches must match the field comments.
 */
public final class UserDataBundle implements o, v, Externalizable {
    /**
     * Shared instance. The read and write methods fill or read their object argument, not this, so
     * one instance can serve every bundle.
     */
    static final UserDataBundle instance = new UserDataBundle();

    public static v getInstance() {
        return instance;
    }

    private Integer slotId; // tag: 10
    private Integer slotCount; // tag: 20
    private Integer slotCap; // tag: 30
    private Long startTime; // tag: 80
    private Long endTime; // tag: 90
    private Long lastTime; // tag: 100
    private List entries; // List<tag>: 110 ArmyEntry
    private List events; // List<tag>: 120 EventEntry
    private String message; // tag: 200

    /**
     * Externalizable needs this public no-arg constructor to rebuild the object.
     */
    public UserDataBundle() {
    }

    public String a() {
        return UserDataBundle.class.getName();
    }

    /**
     * Loops until the returned number is 0. Any number outside the switch is passed to
     * input.a(number, this), and the loop carries on.
     */
    public void a(l input, Object object) throws IOException {
        UserDataBundle bundle = (UserDataBundle) object;

        for(int number = input.a(this); number != 0; number = input.a(this)) {
            switch(number) {
            case 10:
                bundle.slotId = input.f();
                break;
            case 20:
                bundle.slotCount = input.f();
                break;
            case 30:
                bundle.slotCap = input.f();
                break;
            case 80:
                bundle.startTime = input.c();
                break;
            case 90:
                bundle.endTime = input.c();
                break;
            case 100:
                bundle.lastTime = input.c();
                break;
            // Tag 110 may repeat, and each occurrence appends one entry. The list is only created
            // on the first occurrence, so a bundle with no entries keeps a null list, not an empty
            // one.
            case 110:
                if(bundle.entries == null) {
                    bundle.entries = new ArrayList();
                }

                bundle.entries.add((ArmyEntry) input.a((Object)null, ArmyEntry.getInstance()));
                break;
            case 120:
                if(bundle.events == null) {
                    bundle.events = new ArrayList();
                }

                bundle.events.add((EventEntry) input.a((Object)null, EventEntry.getInstance()));
                break;
            case 200:
                bundle.message = input.h();
                break;
            default:
                input.a(number, this);
            }
        }

    }

    /**
     * Only non-null fields are written, in ascending tag order.
     */
    public void a(p output, Object object) throws IOException {
        UserDataBundle bundle = (UserDataBundle) object;
        if(bundle.slotId != null) {
            output.c(10, bundle.slotId, false);
        }

        if(bundle.slotCount != null) {
            output.c(20, bundle.slotCount, false);
        }

        if(bundle.slotCap != null) {
            output.c(30, bundle.slotCap, false);
        }

        if(bundle.startTime != null) {
            output.a(80, bundle.startTime.longValue(), false);
        }

        if(bundle.endTime != null) {
            output.a(90, bundle.endTime.longValue(), false);
        }

        if(bundle.lastTime != null) {
            output.a(100, bundle.lastTime.longValue(), false);
        }

        if(bundle.entries != null) {
            Iterator entryIterator = bundle.entries.iterator();

            while(entryIterator.hasNext()) {
                ArmyEntry entry = (ArmyEntry) entryIterator.next();
                // Null elements are skipped, so a list holding nulls reads back shorter.
                if(entry == null) {
                    continue;
                }

                output.a(110, entry, ArmyEntry.getInstance(), true);
            }
        }

        if(bundle.events != null) {
            Iterator eventIterator = bundle.events.iterator();

            while(eventIterator.hasNext()) {
                EventEntry event = (EventEntry) eventIterator.next();
                if(event == null) {
                    continue;
                }

                output.a(120, event, EventEntry.getInstance(), true);
            }
        }

        if(bundle.message != null) {
            output.a(200, bundle.message, false);
        }

    }

    public boolean a(Object object) {
        return true;
    }

    public Object b() {
        return new UserDataBundle();
    }

    public v c() {
        return instance;
    }

    /** The events (EventEntry) the bundle carries; empty when it has none. */
    public List getEvents() {
        return events == null ? new ArrayList() : events;
    }

    public UserDataBundle setEvents(List events) {
        this.events = events;
        return this;
    }

    public void readExternal(ObjectInput input) throws IOException {
        h.a(input, this, this);
    }

    public void writeExternal(ObjectOutput output) throws IOException {
        h.a(output, this, this);
    }
}
