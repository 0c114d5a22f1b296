package com.branelia.kingdoms.battle;

import java.util.List;

/**
 * The buildings the castle shows, one bubble (picture and hit box) each.
 */
public final class BubbleList {
    private final List<Rank> buildings;

    public BubbleList(List<Rank> buildings) {
        this.buildings = buildings;
    }

    public List<Rank> getBuildings() {
        return buildings;
    }
}
