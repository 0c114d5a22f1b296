package com.branelia.kingdoms.service;

/**
 * Placeholder of the preparation done after login (issue 7).
 */
public final class Warmup {
    private Warmup() {
    }

    public static void run() {
    }
}
