package com.branelia.kingdoms.widget;

/**
 * A screen that can go back to its idle state.
 */
public interface Resettable {
    void onReset();
}
