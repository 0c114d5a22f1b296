package com.branelia.kingdoms.ui.battle;

import android.view.View;

/**
 * Placeholder of a later window: it only takes its place on the window stack.
 */
public final class FriendWindow extends BaseWindow {
    public void load() {
        open();
    }

    public void open(int tab) {
        open();
    }

    @Override
    protected View getContentView() {
        return null;
    }
}
