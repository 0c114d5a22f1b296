package com.branelia.kingdoms.game;

import com.branelia.kingdoms.battle.BuildingInfo;

import java.util.ArrayList;
import java.util.List;

/** The player's city buildings with their production and buff statuses. */
public final class City {
    private List<BuildingInfo> buildings = new ArrayList<BuildingInfo>();

    public List<BuildingInfo> getBuildings() {
        return buildings;
    }

    public void setBuildings(List<BuildingInfo> buildings) {
        this.buildings = buildings;
    }
}
