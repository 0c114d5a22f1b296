/*
 * Holds a repeated list of Gift messages under tag 10 and is its own protostuff schema and
 * Externalizable form. mergeFrom appends one new Gift per record, and writeTo emits each non-null
 * element in order. setGifts and getGifts expose the stored list directly rather than a copy.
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

public final class GiftList
implements Message<GiftList>,
Schema<GiftList>,
Externalizable {
    static final GiftList defaultInstance = new GiftList();
    private List gifts;

    public GiftList() {
    }

    @Override
    public final String messageFullName() {
        return GiftList.class.getName();
    }

    @Override
    public final String messageName() {
        return GiftList.class.getSimpleName();
    }

    @Override
    public final Class<GiftList> typeClass() {
        return GiftList.class;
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
    public final void mergeFrom(Input input, GiftList giftList) throws IOException {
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
                    if (giftList.gifts == null) {
                        // Created lazily, so a message with no gifts keeps the list null.
                        giftList.gifts = new ArrayList();
                    }
                    // null is passed, so each record becomes its own Gift appended after those
                    // already present.
                    giftList.gifts.add(input.mergeObject(null, Gift.getDefaultInstance()));
                }
            }
            fieldNumber = input.readFieldNumber(this);
        } while (true);
    }

    @Override
    public final void writeTo(Output output, GiftList giftList) throws IOException {
        if (giftList.gifts != null) {
            Iterator iterator = giftList.gifts.iterator();
            while (iterator.hasNext()) {
                Gift gift = (Gift)iterator.next();
                // Null elements are skipped, so they do not survive a round trip.
                if (gift == null) continue;
                output.writeObject(10, gift, Gift.getDefaultInstance(), true);
            }
        }
    }

    @Override
    public final boolean isInitialized(GiftList message) {
        return true;
    }

    @Override
    public final GiftList newMessage() {
        return new GiftList();
    }

    @Override
    public final Schema<GiftList> cachedSchema() {
        return defaultInstance;
    }

    public final boolean hasGifts() {
        // An empty list set through setGifts gives true here, but writeTo sends nothing for it, so
        // after a round trip gifts is null and this returns false.
        return this.gifts != null;
    }

    public final List getGifts() {
        // Gives the stored list itself when present; when absent a new detached list is returned
        // and additions to it are lost.
        return this.gifts == null ? new ArrayList() : this.gifts;
    }

    public final GiftList setGifts(List gifts) {
        // Stores the caller's list by reference, so later changes by the caller show up in this
        // message and in what writeTo sends; returns this for chaining.
        this.gifts = gifts;
        return this;
    }

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException {
        // Merging into this appends decoded gifts to any list already held.
        GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
    }
}
