package com.branelia.kingdoms.ui.battle;

import android.view.View;

/**
 * Placeholder of a later window: it only takes its place on the window stack.
 */
public final class RankWindow extends BaseWindow {
    public void load() {
        open();
    }

    @Override
    protected View getContentView() {
        return null;
    }
}
