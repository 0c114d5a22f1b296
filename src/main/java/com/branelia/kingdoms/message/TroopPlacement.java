/*
 * Places a Troop (tag 20) at a position (tag 10) and is its own protostuff schema and
 * Externalizable form. writeTo emits each non-null field, and mergeFrom merges records into
 * existing values. Getters hand back fresh empty objects for absent fields. Java serialization
 * delegates to GraphIOUtil with this object as both message and schema.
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

public final class TroopPlacement
implements Message<TroopPlacement>,
Schema<TroopPlacement>,
Externalizable {
    /**
     * Shared schema returned by cachedSchema, one instance for all callers.
     */
    static final TroopPlacement defaultInstance = new TroopPlacement();
    private Coordinates position;
    private Troop troop;

    public TroopPlacement() {
    }

    @Override
    public final String messageFullName() {
        return TroopPlacement.class.getName();
    }

    @Override
    public final String messageName() {
        return TroopPlacement.class.getSimpleName();
    }

    @Override
    public final Class<TroopPlacement> typeClass() {
        return TroopPlacement.class;
    }

    @Override
    public final String getFieldName(int number) {
        return null;
    }

    @Override
    public final int getFieldNumber(String name) {
        // Gives 0 for any name, the same value that ends mergeFrom's loop.
        return 0;
    }

    /**
     * Loops until field number 0 arrives; numbers other than 10 and 20 go to input.handleUnknownField together with
     * this schema.
     */
    @Override
    public final void mergeFrom(Input input, TroopPlacement troopPlacement) throws IOException {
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
                    // Passing the current position merges a repeated tag 10 into it.
                    troopPlacement.position = input.mergeObject(troopPlacement.position, Coordinates.getDefaultInstance());
                    break;
                }
                case 20: {
                    // Troop is decoded with Troop's own schema; a repeated tag 20 merges into the
                    // troop already present.
                    troopPlacement.troop = input.mergeObject(troopPlacement.troop, Troop.getDefaultInstance());
                }
            }
            // The loop leaves only on tag 0 or an exception.
            fieldNumber = input.readFieldNumber(this);
        } while (true);
    }

    @Override
    public final void writeTo(Output output, TroopPlacement troopPlacement) throws IOException {
        if (troopPlacement.position != null) {
            // false marks a single field, which is written only when non-null.
            output.writeObject(10, troopPlacement.position, Coordinates.getDefaultInstance(), false);
        }
        if (troopPlacement.troop != null) {
            output.writeObject(20, troopPlacement.troop, Troop.getDefaultInstance(), false);
        }
    }

    @Override
    public final boolean isInitialized(TroopPlacement message) {
        // No field is required, so validation always passes.
        return true;
    }

    @Override
    public final TroopPlacement newMessage() {
        return new TroopPlacement();
    }

    @Override
    public final Schema<TroopPlacement> cachedSchema() {
        return defaultInstance;
    }

    public final Coordinates getPosition() {
        // A null position yields a detached new Coordinates on each call.
        return this.position == null ? new Coordinates() : this.position;
    }

    public final Troop getTroop() {
        // The same holds for troop: changes to a returned default are lost.
        return this.troop == null ? new Troop() : this.troop;
    }

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException {
        // Merges into this instance; fields without a tag in the stream keep their values.
        GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        // Writes the length-prefixed output of writeTo.
        GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
    }
}
