/*
 * Runnable that sets the home page's progress bar to one stored value; setProgressAsync posts it
 * so the change runs on the UI thread.
 */
package com.branelia.kingdoms.ui;

final class SetProgressTask implements Runnable {
    final HomePage homePage;
    private final int progress;

    SetProgressTask(HomePage homePage, int progress) {
        this.homePage = homePage;
        this.progress = progress;
    }

    @Override
    public final void run() {
        this.homePage.progressBar.set(this.progress);
    }
}
