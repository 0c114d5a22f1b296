package com.branelia.kingdoms.activity;

import com.branelia.kingdoms.config.GameConfig;

/**
 * Runs once the main view is on screen: builds the parts that look up views in it, then enters
 * the game by itself, as the enter button would, when the launch asked for it and a server with a
 * stored lord was chosen before.
 */
final class HomeReadyTask implements Runnable {
    private final MainActivity activity;

    HomeReadyTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.initNotifyViews();
        activity.initLoadingTip();
        activity.initChatUserListWindow();
        if (activity.autoEnter && GameConfig.selectedServerId != 0 && !MainActivity.isLordMissing()) {
            activity.home.resetLoading();
        }
    }
}
