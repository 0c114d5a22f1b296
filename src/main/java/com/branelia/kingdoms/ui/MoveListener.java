package com.branelia.kingdoms.ui;

public interface MoveListener {
    /**
     * DragLayout calls this while a finger drags across it, with the sideways distance in pixels
     * since the last call (negative to the left).
     */
    void onMove(float offset);
}
