package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.LeagueData;

/**
 * Placeholder of a later window: it only takes its place on the window stack.
 */
public final class LeagueWindow extends BaseWindow {
    public void open(LeagueData data) {
        open();
    }

    @Override
    protected View getContentView() {
        return null;
    }
}
