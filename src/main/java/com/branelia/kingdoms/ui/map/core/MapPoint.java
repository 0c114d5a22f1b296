/*
 * Immutable; each coordinate is an int of millionths of a degree, so 39.9 degrees is held as
 * 39900000.
 */
package com.branelia.kingdoms.ui.map.core;

/**
 * A point on the map in micro-degrees.
 */
public final class MapPoint {
    private final int latitudeE6;
    private final int longitudeE6;

    public MapPoint(int latitudeE6, int longitudeE6) {
        this.latitudeE6 = latitudeE6;
        this.longitudeE6 = longitudeE6;
    }

    public int getLatitudeE6() {
        return latitudeE6;
    }

    public int getLongitudeE6() {
        return longitudeE6;
    }
}
