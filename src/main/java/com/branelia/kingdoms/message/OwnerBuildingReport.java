package com.branelia.kingdoms.message;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Four optional fields: owner (10), position (20), building (30) and reward (40). The numbers and
 * types are the same as in BuildingReport, so the reader and the writer here must keep that same
 * numbering.
 */
public final class OwnerBuildingReport
implements com.a.a.o,
com.a.a.v,
Externalizable {
    static final OwnerBuildingReport defaultInstance = new OwnerBuildingReport();
    private PlayerInfo owner;
    private Coordinates position;
    private Building building;
    private Reward reward;

    public OwnerBuildingReport() {
    }

    @Override
    public final String a() {
        return OwnerBuildingReport.class.getName();
    }

    /**
     * Loops until field number 0. Each known number assigns its field and passes in the current
     * value. Unknown numbers go to input.a with this schema.
     */
    @Override
    public final void a(com.a.a.l input, Object object) throws IOException {
        OwnerBuildingReport ownerBuildingReport = (OwnerBuildingReport)object;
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
                    ownerBuildingReport.owner = (PlayerInfo)input.a(ownerBuildingReport.owner, PlayerInfo.getDefaultInstance());
                    break;
                }
                case 20: {
                    ownerBuildingReport.position = (Coordinates)input.a(ownerBuildingReport.position, Coordinates.getDefaultInstance());
                    break;
                }
                case 30: {
                    ownerBuildingReport.building = (Building)input.a(ownerBuildingReport.building, Building.getDefaultInstance());
                    break;
                }
                case 40: {
                    // This is the last case, so leaving the switch without a break goes straight
                    // to the next read.
                    ownerBuildingReport.reward = (Reward)input.a(ownerBuildingReport.reward, Reward.getDefaultInstance());
                }
            }
            fieldNumber = input.a(this);
        } while (true);
    }

    /**
     * Null fields are skipped and the rest are written in ascending number order. With nothing
     * set, no field is written.
     */
    @Override
    public final void a(com.a.a.p output, Object object) throws IOException {
        OwnerBuildingReport ownerBuildingReport = (OwnerBuildingReport)object;
        if (ownerBuildingReport.owner != null) {
            output.a(10, ownerBuildingReport.owner, PlayerInfo.getDefaultInstance(), false);
        }
        if (ownerBuildingReport.position != null) {
            output.a(20, ownerBuildingReport.position, Coordinates.getDefaultInstance(), false);
        }
        if (ownerBuildingReport.building != null) {
            output.a(30, ownerBuildingReport.building, Building.getDefaultInstance(), false);
        }
        if (ownerBuildingReport.reward != null) {
            output.a(40, ownerBuildingReport.reward, Reward.getDefaultInstance(), false);
        }
    }

    /**
     * Returns true for any argument; no field is examined.
     */
    @Override
    public final boolean a(Object object) {
        return true;
    }

    @Override
    public final Object b() {
        return new OwnerBuildingReport();
    }

    /**
     * Returns the single shared instance, so changes to it reach every caller.
     */
    @Override
    public final com.a.a.v c() {
        return defaultInstance;
    }

    /**
     * None of these getters returns null. An unset field gives a new empty object that is not
     * stored, so edits to it are lost.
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
