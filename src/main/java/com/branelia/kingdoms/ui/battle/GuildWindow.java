package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.GuildInfo;

/**
 * Placeholder of a later window: it only takes its place on the window stack.
 */
public final class GuildWindow extends BaseWindow {
    public void open(int id) {
        open();
    }

    public void open(GuildInfo data) {
        open();
    }

    @Override
    protected View getContentView() {
        return null;
    }
}
