package com.branelia.kingdoms.battle;

/**
 * A map marker of an owner region at a location.
 */
public final class MapMarker {
    private int icon;

    public int getIcon() {
        return icon;
    }
}
