package com.branelia.kingdoms;

/**
 * Shared constants.
 */
public final class Constants {
    private Constants() {
    }

    /** Price table amounts are per this many units. */
    public static final float RATE_SCALE = 1000f;
}
