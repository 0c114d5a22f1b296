package com.branelia.kingdoms.ui;

/**
 * One step of the closing loading tips: moves on to the next tip.
 */
final class LoadTipTask implements Runnable {
    final HomePage homePage;
    private final int index;

    LoadTipTask(HomePage homePage, int index) {
        this.homePage = homePage;
        this.index = index;
    }

    @Override
    public void run() {
        homePage.loadTip(index + 1);
    }
}
