package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Two optional message fields: position (10) and troop (20). The reader and the writer must use
 * the same numbers for each field.
 */
public final class TroopPlacement
implements com.a.a.o,
com.a.a.v,
Externalizable {
    static final TroopPlacement defaultInstance = new TroopPlacement();
    private Coordinates position;
    private Troop troop;

    public TroopPlacement() {
    }

    @Override
    public final String a() {
        return TroopPlacement.class.getName();
    }

    /**
     * Loops until field number 0 arrives; numbers other than 10 and 20 go to input.a together with
     * this schema.
     */
    @Override
    public final void a(com.a.a.l input, Object object) throws IOException {
        TroopPlacement troopPlacement = (TroopPlacement)object;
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
                    // The current position is passed in, so a second field 10 in the same input is
                    // read with the earlier value available.
                    troopPlacement.position = (Coordinates)input.a(troopPlacement.position, Coordinates.getDefaultInstance());
                    break;
                }
                case 20: {
                    // This is the last case, so leaving the switch without a break goes straight
                    // to the next read.
                    troopPlacement.troop = (Troop)input.a(troopPlacement.troop, Troop.getDefaultInstance());
                }
            }
            fieldNumber = input.a(this);
        } while (true);
    }

    @Override
    public final void a(com.a.a.p output, Object object) throws IOException {
        TroopPlacement troopPlacement = (TroopPlacement)object;
        if (troopPlacement.position != null) {
            output.a(10, troopPlacement.position, Coordinates.getDefaultInstance(), false);
        }
        if (troopPlacement.troop != null) {
            output.a(20, troopPlacement.troop, Troop.getDefaultInstance(), false);
        }
    }

    @Override
    public final boolean a(Object object) {
        return true;
    }

    @Override
    public final Object b() {
        return new TroopPlacement();
    }

    @Override
    public final com.a.a.v c() {
        return defaultInstance;
    }

    /**
     * If unset, each call returns a new empty object, and changes to it are not kept.
     */
    public final Coordinates getPosition() {
        return this.position == null ? new Coordinates() : this.position;
    }

    public final Troop getTroop() {
        return this.troop == null ? new Troop() : this.troop;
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
