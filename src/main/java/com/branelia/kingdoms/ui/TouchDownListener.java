package com.branelia.kingdoms.ui;

public interface TouchDownListener {
    /**
     * DragLayout calls this where a tap came down, in its own pixels, before the click listener.
     */
    void onTouchDown(float x, float y);
}
