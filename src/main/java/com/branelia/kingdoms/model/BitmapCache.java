package com.branelia.kingdoms.model;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory bitmaps of the host, by file name or derived key.
 */
public final class BitmapCache {
    private final Map<String, Bitmap> bitmaps = new HashMap<String, Bitmap>();

    public synchronized Bitmap get(String key) {
        return bitmaps.get(key);
    }

    public synchronized void put(String key, Bitmap bitmap) {
        bitmaps.put(key, bitmap);
    }

    public synchronized void remove(String key) {
        bitmaps.remove(key);
    }
}
