/*
 * Maps coordinates in millionths of a degree onto a grid of tiles four arc-seconds wide. Each
 * tile's column and row are packed into one long key, with the column in the high 32 bits and the
 * row in the low 32. Locations and map points become keys, and keys become corner or center
 * coordinates. A coarser grid groups GameConfig.tileGroupSize tiles per side: coarserTileKey and
 * tileKeysInRect give keys on it, and tileCenterKey maps a coarse key back to the fine tile at the
 * group's middle.
 */
package com.branelia.kingdoms.rewards;

import android.location.Location;

import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.ui.map.core.MapPoint;

import java.util.ArrayList;

public final class GeoTileUtil {
    private static final double MICRO = 1000000d;
    private static final double SECONDS = 3600d;

    private static int fromArcSeconds(int arcSec) {
        // Example: 14400 arc-seconds / 3600 * 1e6 gives 4,000,000 micro-degrees, which is 4
        // degrees.
        return (int) (arcSec / SECONDS * MICRO);
    }
    
    public static int toArcSeconds(int micro) {
    	return (int) Math.floor(micro / MICRO * SECONDS);
    }

    public static long packKey(int tx, int ty) {
        // The row is masked to 32 bits so a negative row's sign extension cannot overwrite the
        // column; packKey(-1, -1) keeps both halves as 0xFFFFFFFF.
        return ((long) tx << 32) | (ty & 0xFFFFFFFFL);
    }
    
    
    public static long keyOfLocation(Location loc) {
    	if (loc == null)
    		return 0;
    	return tileKeyOfMicro((int) (loc.getLongitude() * MICRO), (int) (loc.getLatitude() * MICRO));
    }

    public static int tileCenterLon(long packed) {
    	// Key 0, which keyOfLocation returns for null, maps to 0. The +2 picks the middle of the
    	// four-arc-second tile.
    	if (packed == 0)
    		return 0;
        return fromArcSeconds((((int) (packed >> 32)) * 4) + 2);
    }

    public static int tileCenterLat(long packed) {
    	if (packed == 0)
    		return 0;
        return fromArcSeconds(((int) (packed & 0xFFFFFFFF) * 4) + 2);
    }
    
    public static int tileMinLon(long packed) {
    	if (packed == 0)
    		return 0;
        return fromArcSeconds(((int) (packed >> 32)) * 4);
    }

    public static int tileMinLat(long packed) {
    	if (packed == 0)
    		return 0;
        return fromArcSeconds(((int) (packed & 0xFFFFFFFF)) * 4);
    }

    /**
     * The division rounds down, so negative coordinates fall in negative tiles.
     */
    public static long tileKeyOfMicro(int lonMicro, int latMicro) {
        return packKey(Math.floorDiv(toArcSeconds(lonMicro), 4), Math.floorDiv(toArcSeconds(latMicro), 4));
    }

    public static long tileCenterKey(long packed) {
        return packKey(
                ((int) (packed >> 32)) * GameConfig.tileGroupSize + (GameConfig.tileGroupSize / 2),
                ((int) (packed & 0xFFFFFFFF)) * GameConfig.tileGroupSize + (GameConfig.tileGroupSize / 2));
    }

    public static ArrayList tileKeysInRect(int lonLow, int latLow,
            int lonHigh, int latHigh) {
    	int lonLo = Math.floorDiv(toArcSeconds(lonLow), 4 * GameConfig.tileGroupSize);
    	int lonHi = Math.floorDiv(toArcSeconds(lonHigh), 4 * GameConfig.tileGroupSize);
    	int latLo = Math.floorDiv(toArcSeconds(latLow), 4 * GameConfig.tileGroupSize);
    	int latHi = Math.floorDiv(toArcSeconds(latHigh), 4 * GameConfig.tileGroupSize);
    	// Both bounds are inclusive, so a rectangle lying inside one group gives a single key.
    	ArrayList keys = new ArrayList((lonHi - lonLo + 1) * (latHi - latLo + 1));
    	for (int ix = lonLo; ix <= lonHi; ix++) {
    		for (int iy = latLo; iy <= latHi; iy++) {
    			keys.add(Long.valueOf(packKey(ix, iy)));
    		}
    	}
    	return keys;
    }

    public static long keyOfMapPoint(MapPoint pt) {
        return coarserTileKey(tileKeyOfMicro(pt.getLongitudeE6(), pt.getLatitudeE6()));
    }
    
    public static long coarserTileKey(long tileKey) {
        return packKey(Math.floorDiv((int) (tileKey >> 32), GameConfig.tileGroupSize),
                Math.floorDiv((int) (tileKey & 0xFFFFFFFF), GameConfig.tileGroupSize));
    }
    
    public static String keyToString(long key) {
        return new StringBuilder(String.valueOf((int) (key >> 32))).append(",").append(
                (int) (key & 0xFFFFFFFF)).toString();
    }
}
