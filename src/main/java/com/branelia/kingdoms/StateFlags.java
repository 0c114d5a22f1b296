package com.branelia.kingdoms;

/**
 * March states: 0 is over; 2 marching out, 3 arrived, 4 coming back.
 */
public final class StateFlags {
    private StateFlags() {
    }

    /** A march still in the field. */
    public static boolean isActive(int state) {
        return state != 0;
    }
}
