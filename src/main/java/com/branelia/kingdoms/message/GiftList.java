package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds a repeated list of Gift under field 10. The list stays null until the first element is
 * read, so hasGifts() can tell an absent list from an empty one.
 */
public final class GiftList
implements com.a.a.o,
com.a.a.v,
Externalizable {
    static final GiftList defaultInstance = new GiftList();
    private List gifts;

    public GiftList() {
    }

    @Override
    public final String a() {
        return GiftList.class.getName();
    }

    /**
     * Reads fields until number 0. Each field 10 appends one Gift, so repeated entries pile up in
     * the order they arrive.
     */
    @Override
    public final void a(com.a.a.l input, Object object) throws IOException {
        GiftList giftList = (GiftList)object;
        int fieldNumber = input.a(this);
        do {
            switch (fieldNumber) {
                default: {
                    input.a(fieldNumber, this);
                    break;
                }
                case 0: {
                    // field number 0 ends the message
                    return;
                }
                case 10: {
                    if (giftList.gifts == null) {
                        giftList.gifts = new ArrayList();
                    }
                    // null is handed over instead of an existing Gift, so every element is read
                    // into its own object.
                    giftList.gifts.add((Gift)input.a(null, Gift.getDefaultInstance()));
                }
            }
            fieldNumber = input.a(this);
        } while (true);
    }

    @Override
    public final void a(com.a.a.p output, Object object) throws IOException {
        GiftList giftList = (GiftList)object;
        if (giftList.gifts != null) {
            Iterator iterator = giftList.gifts.iterator();
            while (iterator.hasNext()) {
                Gift gift = (Gift)iterator.next();
                // Null elements are left out, so a list [g1, null, g2] is written as two entries.
                if (gift == null) continue;
                output.a(10, gift, Gift.getDefaultInstance(), true);
            }
        }
    }

    @Override
    public final boolean a(Object object) {
        return true;
    }

    @Override
    public final Object b() {
        return new GiftList();
    }

    @Override
    public final com.a.a.v c() {
        return defaultInstance;
    }

    public final boolean hasGifts() {
        return this.gifts != null;
    }

    /**
     * When no list is set, each call returns a new empty list, and adding to it stores nothing in
     * this message.
     */
    public final List getGifts() {
        return this.gifts == null ? new ArrayList() : this.gifts;
    }

    public final GiftList setGifts(List gifts) {
        this.gifts = gifts;
        return this;
    }

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException {
        com.a.a.h.a(objectInput, this, this);
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        com.a.a.h.a(objectOutput, this, this);
    }
}
