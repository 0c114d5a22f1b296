/*
 * Bundles user data and serves as its protostuff schema: three int slot fields, three long times,
 * a list of ArmyEntry, a list of EventEntry and a string. mergeFrom fills scalar fields by tag,
 * appends one new element for each tag 110 or 120, and creates each list on first use. writeTo
 * emits the non-null fields in ascending tag order and skips null list elements. Only the event
 * list has a getter and a setter. Java serialization passes through GraphIOUtil with this object
 * as both message and schema.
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

public final class UserDataBundle implements Message<UserDataBundle>, Schema<UserDataBundle>, Externalizable {
    /**
     * Shared schema returned by getInstance and cachedSchema; reads and writes act on the bundle
     * passed in.
     */
    static final UserDataBundle instance = new UserDataBundle();

    public static Schema<UserDataBundle> getInstance() {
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

    public UserDataBundle() {
    }

    public String messageFullName() {
        return UserDataBundle.class.getName();
    }

    public String messageName() {
        return UserDataBundle.class.getSimpleName();
    }

    public Class<UserDataBundle> typeClass() {
        return UserDataBundle.class;
    }

    public String getFieldName(int number) {
        return null;
    }

    public int getFieldNumber(String name) {
        return 0;
    }

    /**
     * Loops until the returned number is 0. Any number outside the switch is passed to
     * input.handleUnknownField(number, this), and the loop carries on.
     */
    public void mergeFrom(Input input, UserDataBundle bundle) throws IOException {
        for(int number = input.readFieldNumber(this); number != 0; number = input.readFieldNumber(this)) {
            switch(number) {
            case 10:
                // Scalar tags overwrite, so tag 20 with 5 and then tag 20 with 8 leave slotCount
                // at 8.
                bundle.slotId = input.readInt32();
                break;
            case 20:
                bundle.slotCount = input.readInt32();
                break;
            case 30:
                bundle.slotCap = input.readInt32();
                break;
            case 80:
                bundle.startTime = input.readInt64();
                break;
            case 90:
                bundle.endTime = input.readInt64();
                break;
            case 100:
                bundle.lastTime = input.readInt64();
                break;
            case 110:
                // Both lists stay null until their first element arrives, so a bundle with no tag
                // 110 keeps entries null.
                if(bundle.entries == null) {
                    bundle.entries = new ArrayList();
                }

                // Each tag 110 becomes a new ArmyEntry appended in arrival order; entries are
                // never merged together.
                bundle.entries.add(input.mergeObject(null, ArmyEntry.getInstance()));
                break;
            case 120:
                if(bundle.events == null) {
                    bundle.events = new ArrayList();
                }

                // Events follow the same pattern: a new EventEntry is made for each tag 120, so
                // two such tags give two events.
                bundle.events.add(input.mergeObject(null, EventEntry.getInstance()));
                break;
            case 200:
                bundle.message = input.readString();
                break;
            default:
                input.handleUnknownField(number, this);
            }
        }

    }

    public void writeTo(Output output, UserDataBundle bundle) throws IOException {
        // Fields go out in ascending tag order, and each null field is left off, so a reader keeps
        // that field null.
        if(bundle.slotId != null) {
            output.writeInt32(10, bundle.slotId, false);
        }

        if(bundle.slotCount != null) {
            output.writeInt32(20, bundle.slotCount, false);
        }

        if(bundle.slotCap != null) {
            output.writeInt32(30, bundle.slotCap, false);
        }

        if(bundle.startTime != null) {
            output.writeInt64(80, bundle.startTime.longValue(), false);
        }

        if(bundle.endTime != null) {
            output.writeInt64(90, bundle.endTime.longValue(), false);
        }

        if(bundle.lastTime != null) {
            output.writeInt64(100, bundle.lastTime.longValue(), false);
        }

        if(bundle.entries != null) {
            Iterator entryIterator = bundle.entries.iterator();

            while(entryIterator.hasNext()) {
                // The cast means every element must be an ArmyEntry, or writing fails with
                // ClassCastException; null elements are skipped and so vanish on a round trip.
                ArmyEntry entry = (ArmyEntry) entryIterator.next();
                if(entry == null) {
                    continue;
                }

                // The true flag marks the field as repeated, as protostuff expects for list
                // elements.
                output.writeObject(110, entry, ArmyEntry.getInstance(), true);
            }
        }

        if(bundle.events != null) {
            Iterator eventIterator = bundle.events.iterator();

            while(eventIterator.hasNext()) {
                EventEntry event = (EventEntry) eventIterator.next();
                if(event == null) {
                    continue;
                }

                output.writeObject(120, event, EventEntry.getInstance(), true);
            }
        }

        if(bundle.message != null) {
            output.writeString(200, bundle.message, false);
        }

    }

    public boolean isInitialized(UserDataBundle message) {
        return true;
    }

    public UserDataBundle newMessage() {
        return new UserDataBundle();
    }

    public Schema<UserDataBundle> cachedSchema() {
        return instance;
    }

    /** The events (EventEntry) the bundle carries; empty when it has none. */
    public List getEvents() {
        // The empty list is new and not stored, so additions to it do not reach the bundle;
        // setEvents attaches a list that is kept.
        return events == null ? new ArrayList() : events;
    }

    public UserDataBundle setEvents(List events) {
        // Keeps the caller's list itself, so later changes to it show in what writeTo emits.
        this.events = events;
        return this;
    }

    public void readExternal(ObjectInput input) throws IOException {
        // Reads one length-delimited message in protostuff's graph format into this bundle.
        GraphIOUtil.mergeDelimitedFrom(input, this, this);
    }

    public void writeExternal(ObjectOutput output) throws IOException {
        GraphIOUtil.writeDelimitedTo(output, this, this);
    }
}
