package com.branelia.kingdoms.activity;

/**
 * Posted by onCreate: replaces the logo with the main view once the logo has been shown.
 */
final class LaunchTask implements Runnable {
    private final MainActivity activity;

    LaunchTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.initMainView(activity);
    }
}
