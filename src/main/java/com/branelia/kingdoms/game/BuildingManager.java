package com.branelia.kingdoms.game;

import com.branelia.kingdoms.battle.Rank;
import com.branelia.kingdoms.battle.Target;

import java.util.ArrayList;
import java.util.List;

/** A count against a capacity, with the buildings that hold it (the player's buildings, or reserves). */
public final class BuildingManager {
    private List<Rank> buildings = new ArrayList<Rank>();
    private int capacity;
    private int count;

    /** The first building of the template's type, whatever its level, or null. */
    public Rank findBuilding(Target template) {
        for (Rank rank : buildings) {
            if (rank.getTemplate().getType() == template.getType()) {
                return rank;
            }
        }
        return null;
    }

    public List<Rank> getBuildings() {
        return buildings;
    }

    public int getCapacity() {
        return capacity;
    }

    public int getCount() {
        return count;
    }

    public void set(List<Rank> buildings, int capacity, int count) {
        this.buildings = buildings;
        this.capacity = capacity;
        this.count = count;
    }
}
