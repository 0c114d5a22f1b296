/*
 * Holds an owner, a position, a building and a reward as nested messages under tags 10, 20, 30 and
 * 40, and is its own protostuff schema and Externalizable form. Its tags and field types match
 * BuildingReport's, so bytes written by one decode into the other. writeTo skips null fields, and
 * mergeFrom merges repeated records into values already present. Getters hand back detached empty
 * objects for absent fields.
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

public final class OwnerBuildingReport
implements Message<OwnerBuildingReport>,
Schema<OwnerBuildingReport>,
Externalizable {
    /**
     * Returned by cachedSchema, so every caller of that method shares this one mutable instance.
     */
    static final OwnerBuildingReport defaultInstance = new OwnerBuildingReport();
    private PlayerInfo owner;
    private Coordinates position;
    private Building building;
    private Reward reward;

    public OwnerBuildingReport() {
    }

    @Override
    public final String messageFullName() {
        return OwnerBuildingReport.class.getName();
    }

    @Override
    public final String messageName() {
        return OwnerBuildingReport.class.getSimpleName();
    }

    @Override
    public final Class<OwnerBuildingReport> typeClass() {
        return OwnerBuildingReport.class;
    }

    @Override
    public final String getFieldName(int number) {
        // No tag maps to a name; tags exist only as literals in mergeFrom and writeTo.
        return null;
    }

    @Override
    public final int getFieldNumber(String name) {
        // Every name gives 0, the tag value mergeFrom reads as the end of the message.
        return 0;
    }

    /**
     * Loops until field number 0. Each known number assigns its field and passes in the current
     * value. Unknown numbers go to input.handleUnknownField with this schema.
     */
    @Override
    public final void mergeFrom(Input input, OwnerBuildingReport ownerBuildingReport) throws IOException {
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
                    // With the current owner passed in, a second tag-10 record is merged into the
                    // first instead of replacing it.
                    ownerBuildingReport.owner = input.mergeObject(ownerBuildingReport.owner, PlayerInfo.getDefaultInstance());
                    break;
                }
                case 20: {
                    ownerBuildingReport.position = input.mergeObject(ownerBuildingReport.position, Coordinates.getDefaultInstance());
                    break;
                }
                case 30: {
                    ownerBuildingReport.building = input.mergeObject(ownerBuildingReport.building, Building.getDefaultInstance());
                    break;
                }
                case 40: {
                    // This is the last case, so leaving the switch without a break acts as a
                    // break; a case added after it would need one here to avoid falling through.
                    ownerBuildingReport.reward = input.mergeObject(ownerBuildingReport.reward, Reward.getDefaultInstance());
                }
            }
            // The loop ends only through tag 0 or an exception from the input.
            fieldNumber = input.readFieldNumber(this);
        } while (true);
    }

    @Override
    public final void writeTo(Output output, OwnerBuildingReport ownerBuildingReport) throws IOException {
        if (ownerBuildingReport.owner != null) {
            // false marks a single, non-repeated field; a null field writes nothing.
            output.writeObject(10, ownerBuildingReport.owner, PlayerInfo.getDefaultInstance(), false);
        }
        if (ownerBuildingReport.position != null) {
            output.writeObject(20, ownerBuildingReport.position, Coordinates.getDefaultInstance(), false);
        }
        if (ownerBuildingReport.building != null) {
            output.writeObject(30, ownerBuildingReport.building, Building.getDefaultInstance(), false);
        }
        if (ownerBuildingReport.reward != null) {
            output.writeObject(40, ownerBuildingReport.reward, Reward.getDefaultInstance(), false);
        }
    }

    @Override
    public final boolean isInitialized(OwnerBuildingReport message) {
        // No field is required, so every instance counts as complete.
        return true;
    }

    @Override
    public final OwnerBuildingReport newMessage() {
        return new OwnerBuildingReport();
    }

    @Override
    public final Schema<OwnerBuildingReport> cachedSchema() {
        return defaultInstance;
    }

    public final PlayerInfo getOwner() {
        // A null owner yields a new PlayerInfo on each call that is not stored, so changes made to
        // it are lost.
        return this.owner == null ? new PlayerInfo() : this.owner;
    }

    public final Coordinates getPosition() {
        return this.position == null ? new Coordinates() : this.position;
    }

    public final Building getBuilding() {
        return this.building == null ? new Building() : this.building;
    }

    public final Reward getReward() {
        return this.reward == null ? new Reward() : this.reward;
    }

    @Override
    public final void readExternal(ObjectInput objectInput) throws IOException {
        // Merges into this instance, with it serving as both message and schema; fields absent
        // from the stream keep their values.
        GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        // Writes a length-prefixed encoding so readExternal knows where the message ends.
        GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
    }
}
