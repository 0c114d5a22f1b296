package com.branelia.kingdoms.ui.map;

import android.location.Location;

import com.branelia.kingdoms.battle.FiefInfo;

/**
 * Placeholder of the fief map (a later issue): it keeps the location the host gives it.
 */
public final class FiefMap {
    private Location location;

    public void init() {
    }

    public void clear() {
    }

    public void load(FiefInfo fief, boolean focus) {
    }

    public void focusOn(long location, boolean animate, boolean select) {
    }

    public void refresh() {
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
