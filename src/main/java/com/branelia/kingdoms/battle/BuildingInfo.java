package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.message.StatusEntry;

/**
 * A building of the player's city with the status it produces under (its status type, as
 * BuildingStatusType values) and the buff on that production.
 */
public final class BuildingInfo {
    private final int statusType;
    private final StatusEntry productionStatus;
    private final StatusEntry buffStatus;

    public BuildingInfo(int statusType, StatusEntry productionStatus, StatusEntry buffStatus) {
        this.statusType = statusType;
        this.productionStatus = productionStatus;
        this.buffStatus = buffStatus;
    }

    public int getStatusType() {
        return statusType;
    }

    /** Production per hour (value), the store at the stamp (base) and the stamp (time, s). */
    public StatusEntry getProductionStatus() {
        return productionStatus;
    }

    /** Production percentage (value) until the buff ends (time, s); null without a buff. */
    public StatusEntry getBuffStatus() {
        return buffStatus;
    }
}
