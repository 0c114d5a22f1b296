package com.branelia.kingdoms.activity;

import com.branelia.kingdoms.battle.ServerInfo;
import com.branelia.kingdoms.config.GameConfig;

/**
 * Runs once the main view is on screen: builds the parts that look up views in it, chooses the
 * server entered last, then enters the game by itself, as the enter button would, when the launch
 * asked for it and that server has a stored lord.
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
        ServerInfo last = activity.serverFileCache.getServer(activity.fileAccess.getServerId());
        if (GameConfig.selectedServerId == 0 && last != null) {
            GameConfig.selectedServerId = last.getId();
            GameConfig.serverHost = last.getHost();
            GameConfig.serverPort = last.getPort();
            activity.home.showServer(last.getId());
        }
        if (activity.autoEnter && GameConfig.selectedServerId != 0 && !MainActivity.isLordMissing()) {
            activity.home.resetLoading();
        }
    }
}
