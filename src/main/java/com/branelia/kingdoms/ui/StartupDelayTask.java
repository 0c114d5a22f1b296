package com.branelia.kingdoms.ui;

/**
 * Five seconds after the home page opens, the server list is read again from the cache, so
 * servers the server check has updated meanwhile show in the list.
 */
final class StartupDelayTask implements Runnable {
    final HomePage homePage;

    StartupDelayTask(HomePage homePage) {
        this.homePage = homePage;
    }

    @Override
    public void run() {
        if (homePage.isShowing()) {
            homePage.refreshServerList();
        }
    }
}
