/*
 * Checks GeoTileUtil's keys and tile geometry. A key packs a tile x into the high 32 bits and a
 * tile y into the low 32 bits of a long. Fine tiles are 4 arc seconds wide and group into 8 per
 * coarse tile, and map values are millionths of a degree.
 */
package com.branelia.kingdoms.rewards;

import static org.junit.Assert.assertEquals;

import com.branelia.kingdoms.ui.map.core.MapPoint;

import org.junit.Test;

/** Tile keys and centres, also for negative coordinates (tiles are 4 arc seconds, groups of 8). */
public class GeoTileUtilTest {
    @Test
    public void keysPackBothSigns() {
        long key = GeoTileUtil.packKey(5, -3);
        assertEquals(5, (int) (key >> 32));
        // The int cast keeps only the low word, and -3 keeps its sign.
        assertEquals(-3, (int) key);
        assertEquals("5,-3", GeoTileUtil.keyToString(key));
        assertEquals("-2,7", GeoTileUtil.keyToString(GeoTileUtil.packKey(-2, 7)));
    }

    @Test
    public void tileCentres() {
        // Tile 10 spans 40 to 44 arc seconds, so its centre is 42, which is 42 / 3600 degrees, or
        // 11666 millionths.
        assertEquals(11666, GeoTileUtil.tileCenterLon(GeoTileUtil.packKey(10, 0))); // 42 arcsec
        assertEquals(-555, GeoTileUtil.tileCenterLat(GeoTileUtil.packKey(10, -1))); // -2 arcsec
        // Tile -1 spans -4 to 0 arc seconds, so its south edge at -4 is -1111 and its centre at -2
        // is -555.
        assertEquals(-1111, GeoTileUtil.tileMinLat(GeoTileUtil.packKey(10, -1)));
        // Group 1 covers fine tiles 8 to 15, centred on 12, and group -1 covers -8 to -1, centred
        // on -4.
        assertEquals("12,-4", GeoTileUtil.keyToString(GeoTileUtil.tileCenterKey(GeoTileUtil.packKey(1, -1))));
    }

    @Test
    public void negativeCoordinatesFallInNegativeTiles() {
        // 0.5 arc seconds south of the equator is in fine tile -1, so in group -1
        assertEquals("1,-1", GeoTileUtil.keyToString(GeoTileUtil.keyOfMapPoint(new MapPoint(-139, 11666))));
        // North of the equator the same point falls in fine tile 0, so in group 0.
        assertEquals("1,0", GeoTileUtil.keyToString(GeoTileUtil.keyOfMapPoint(new MapPoint(139, 11666))));
        // Fine tiles -1 and -8 both lie in group -1, so grouping rounds down and not toward zero.
        assertEquals("-1,-1", GeoTileUtil.keyToString(GeoTileUtil.coarserTileKey(GeoTileUtil.packKey(-1, -8))));
        // -200 and 200 fall on either side of longitude 0, so the rectangle yields the west key
        // then the east key at row 0.
        assertEquals("[" + GeoTileUtil.packKey(-1, 0) + ", " + GeoTileUtil.packKey(0, 0) + "]",
                GeoTileUtil.tileKeysInRect(-200, 0, 200, 0).toString());
    }
}
