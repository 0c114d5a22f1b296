package com.branelia.kingdoms.ui.battle;

import android.view.View;

/**
 * Placeholder of a later window (the troop log): it only takes its place on the window stack.
 */
public final class TroopLogWindow extends BaseWindow {
    public void showWindow() {
        open();
    }

    @Override
    protected View getContentView() {
        return null;
    }
}
