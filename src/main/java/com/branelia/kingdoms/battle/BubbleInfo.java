package com.branelia.kingdoms.battle;

import android.graphics.Rect;

/**
 * Where one building picture sits on the castle background, a row of GameData.bubbleInfos keyed
 * by the building template id. All values are in unscaled background pixels: the hit box
 * (left, top, right, bottom), the picture's top-left corner (frameIndex, maskIndex; -1 for a
 * building drawn by the background itself, which gets only the hit box) and flags, the stacking
 * order of overlapping hit boxes (higher is on top).
 */
public final class BubbleInfo {
    private int id;
    private int left;
    private int top;
    private int right;
    private int bottom;
    private int frameIndex;
    private int maskIndex;
    private int flags;

    public int getId() {
        return id;
    }

    public Rect getPadding() {
        return new Rect(left, top, right, bottom);
    }

    public boolean hasIndex() {
        return frameIndex >= 0 && maskIndex >= 0;
    }

    public int getFrameIndex() {
        return frameIndex;
    }

    public int getMaskIndex() {
        return maskIndex;
    }

    public int getFlags() {
        return flags;
    }
}
