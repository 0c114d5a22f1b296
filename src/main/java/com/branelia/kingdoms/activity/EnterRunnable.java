package com.branelia.kingdoms.activity;

/**
 * Placeholder of the background work started when the castle opens (issue 7).
 */
final class EnterRunnable implements Runnable {
    private final MainActivity activity;

    EnterRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
