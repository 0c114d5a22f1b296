package com.branelia.kingdoms.ui.battle;

import android.view.View;

/**
 * Placeholder of the castle window (issue 7): the floor of the window stack once in the game.
 */
public final class CastleWindow extends BaseWindow {
    /** Daily reset of the castle view. */
    public void reset() {
    }

    /** Brings one of the castle's tabs to the front. */
    public void showTab(int tab) {
    }

    @Override
    protected View getContentView() {
        return null;
    }
}
