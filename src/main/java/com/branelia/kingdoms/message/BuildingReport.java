package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Four optional message fields: owner (10), position (20), building (30) and reward (40).
 * OwnerBuildingReport uses the same numbers and types.
 */
public final class BuildingReport
implements com.a.a.o,
com.a.a.v,
Externalizable {
    static final BuildingReport defaultInstance = new BuildingReport();
    private PlayerInfo owner;
    private Coordinates position;
    private Building building;
    private Reward reward;

    public BuildingReport() {
    }

    @Override
    public final String a() {
        return BuildingReport.class.getName();
    }

    /**
     * Loops until field number 0. Each known number assigns its field and passes in the current
     * value. Any other number goes to input.a with this schema.
     */
    @Override
    public final void a(com.a.a.l input, Object object) throws IOException {
        BuildingReport buildingReport = (BuildingReport)object;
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
                    buildingReport.owner = (PlayerInfo)input.a(buildingReport.owner, PlayerInfo.getDefaultInstance());
                    break;
                }
                case 20: {
                    buildingReport.position = (Coordinates)input.a(buildingReport.position, Coordinates.getDefaultInstance());
                    break;
                }
                case 30: {
                    buildingReport.building = (Building)input.a(buildingReport.building, Building.getDefaultInstance());
                    break;
                }
                case 40: {
                    buildingReport.reward = (Reward)input.a(buildingReport.reward, Reward.getDefaultInstance());
                }
            }
            fieldNumber = input.a(this);
        } while (true);
    }

    /**
     * Only non-null fields are written, in ascending field-number order. A report with every field
     * unset writes nothing.
     */
    @Override
    public final void a(com.a.a.p output, Object object) throws IOException {
        BuildingReport buildingReport = (BuildingReport)object;
        if (buildingReport.owner != null) {
            output.a(10, buildingReport.owner, PlayerInfo.getDefaultInstance(), false);
        }
        if (buildingReport.position != null) {
            output.a(20, buildingReport.position, Coordinates.getDefaultInstance(), false);
        }
        if (buildingReport.building != null) {
            output.a(30, buildingReport.building, Building.getDefaultInstance(), false);
        }
        if (buildingReport.reward != null) {
            output.a(40, buildingReport.reward, Reward.getDefaultInstance(), false);
        }
    }

    /**
     * Returns true for any argument; no field is checked here.
     */
    @Override
    public final boolean a(Object object) {
        return true;
    }

    @Override
    public final Object b() {
        return new BuildingReport();
    }

    /**
     * Returns the one shared instance, so any change to it is seen by every caller of c().
     */
    @Override
    public final com.a.a.v c() {
        return defaultInstance;
    }

    /**
     * The four getters never return null. An unset field yields a new empty object on each call,
     * and edits to that object are lost.
     */
    public final PlayerInfo getOwner() {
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
        com.a.a.h.a(objectInput, this, this);
    }

    @Override
    public final void writeExternal(ObjectOutput objectOutput) throws IOException {
        com.a.a.h.a(objectOutput, this, this);
    }
}
