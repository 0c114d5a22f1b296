package com.branelia.kingdoms.config;

/**
 * Checks the memory the game may still use.
 */
public final class MemoryUtil {
    /** Below this many free bytes the game warns that it may not run well. */
    static final long MIN_FREE = 16L * 1024 * 1024;

    private MemoryUtil() {
    }

    public static boolean isMemoryEnough() {
        Runtime rt = Runtime.getRuntime();
        return rt.maxMemory() - (rt.totalMemory() - rt.freeMemory()) >= MIN_FREE;
    }
}
