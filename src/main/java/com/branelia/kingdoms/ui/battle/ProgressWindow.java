package com.branelia.kingdoms.ui.battle;

/**
 * A window that also shows the progress of a download or loading step.
 */
public abstract class ProgressWindow extends BaseWindow {
    public void onProgress(int percent) {
    }
}
