package com.branelia.kingdoms.service;

/**
 * Placeholder of the periodic refresh of the game state (issue 7).
 */
public final class RefreshTask implements Runnable {
    @Override
    public void run() {
    }
}
