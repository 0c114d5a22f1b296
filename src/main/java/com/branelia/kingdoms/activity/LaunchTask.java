package com.branelia.kingdoms.activity;

/**
 * Posted by onCreate: replaces the logo with the main view once the logo has been shown; an
 * activity that Android restored from saved state starts the game afresh instead.
 */
final class LaunchTask implements Runnable {
    private final MainActivity activity;

    LaunchTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.restart) {
            activity.restartApp();
        } else {
            MainActivity.initMainView(activity);
        }
    }
}
