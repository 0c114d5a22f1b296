package com.branelia.kingdoms.widget;

import android.widget.TextView;

import com.branelia.kingdoms.rewards.GeoTileUtil;

/**
 * Shows the name of a map tile in a text view: its position in degrees. Creating it does the load.
 */
public final class LocationNameLoader {
    public LocationNameLoader(TextView target, Long tileKey, byte kind) {
        long key = tileKey.longValue();
        target.setText(String.format(java.util.Locale.ROOT, "(%.2f, %.2f)",
                GeoTileUtil.tileCenterLon(key) / 1e6, GeoTileUtil.tileCenterLat(key) / 1e6));
    }
}
