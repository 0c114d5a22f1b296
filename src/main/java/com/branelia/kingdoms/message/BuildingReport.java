/*
 * Carries a report made of four nested messages (owner, position, building and reward) and serves
 * as its own protostuff schema, so one class both holds the data and encodes it. writeTo emits
 * each non-null field under tags 10 to 40, and mergeFrom reads them back, merging into any value
 * already present. readExternal and writeExternal route Java serialization through those same two
 * methods via GraphIOUtil. The static defaultInstance is the shared schema returned by
 * cachedSchema. Getters never return null: an absent field yields a fresh empty object that is not
 * stored, so changes to it are lost.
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

public final class BuildingReport
implements Message<BuildingReport>,
Schema<BuildingReport>,
Externalizable {
    static final BuildingReport defaultInstance = new BuildingReport();
    private PlayerInfo owner;
    private Coordinates position;
    private Building building;
    private Reward reward;

    public BuildingReport() {
    }

    @Override
    public final String messageFullName() {
        return BuildingReport.class.getName();
    }

    @Override
    public final String messageName() {
        return BuildingReport.class.getSimpleName();
    }

    @Override
    public final Class<BuildingReport> typeClass() {
        return BuildingReport.class;
    }

    @Override
    public final String getFieldName(int number) {
        // No tag maps to a name here; the tags exist only as literals in mergeFrom and writeTo.
        return null;
    }

    @Override
    public final int getFieldNumber(String name) {
        // Returns 0 for every name, the same value mergeFrom treats as the end of the message.
        return 0;
    }

    /**
     * Loops until field number 0. Each known number assigns its field and passes in the current
     * value. Any other number goes to input.handleUnknownField with this schema.
     */
    @Override
    public final void mergeFrom(Input input, BuildingReport buildingReport) throws IOException {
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
                    // Passing the current owner lets a repeated tag 10 merge into the existing
                    // object instead of replacing it; when owner is null the input supplies a new
                    // one.
                    buildingReport.owner = input.mergeObject(buildingReport.owner, PlayerInfo.getDefaultInstance());
                    break;
                }
                case 20: {
                    buildingReport.position = input.mergeObject(buildingReport.position, Coordinates.getDefaultInstance());
                    break;
                }
                case 30: {
                    buildingReport.building = input.mergeObject(buildingReport.building, Building.getDefaultInstance());
                    break;
                }
                case 40: {
                    buildingReport.reward = input.mergeObject(buildingReport.reward, Reward.getDefaultInstance());
                }
            }
            // The next tag is read only after the field's payload has been consumed; the loop
            // leaves only through tag 0 or an exception.
            fieldNumber = input.readFieldNumber(this);
        } while (true);
    }

    @Override
    public final void writeTo(Output output, BuildingReport buildingReport) throws IOException {
        // Null fields are skipped entirely, so an unset field stays null after a round trip.
        if (buildingReport.owner != null) {
            // false marks a single field, not an element of a repeated one.
            output.writeObject(10, buildingReport.owner, PlayerInfo.getDefaultInstance(), false);
        }
        if (buildingReport.position != null) {
            output.writeObject(20, buildingReport.position, Coordinates.getDefaultInstance(), false);
        }
        if (buildingReport.building != null) {
            output.writeObject(30, buildingReport.building, Building.getDefaultInstance(), false);
        }
        if (buildingReport.reward != null) {
            output.writeObject(40, buildingReport.reward, Reward.getDefaultInstance(), false);
        }
    }

    @Override
    public final boolean isInitialized(BuildingReport message) {
        // No field is required, so any instance counts as complete.
        return true;
    }

    @Override
    public final BuildingReport newMessage() {
        return new BuildingReport();
    }

    /**
     * Returns the one shared instance, so any change to it is seen by every caller of cachedSchema().
     */
    @Override
    public final Schema<BuildingReport> cachedSchema() {
        return defaultInstance;
    }

    public final PlayerInfo getOwner() {
        // A null owner yields a new empty PlayerInfo on each call that is not kept, so changes
        // made to it are lost.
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
        // Merges into this instance rather than replacing it, with this serving as both message
        // and schema; fields absent from the stream keep their current values.
        GraphIOUtil.mergeDelimitedFrom(objectInput, this, this);
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        // Writes a length-prefixed encoding produced by writeTo, so readExternal can find where
        // this message ends in the stream.
        GraphIOUtil.writeDelimitedTo(objectOutput, this, this);
    }
}
