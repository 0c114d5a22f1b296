package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.ManorData;

/**
 * Placeholder of a later window: it only takes its place on the window stack.
 */
public final class ManorWindow extends BaseWindow {
    public void open(ManorData data) {
        open();
    }

    public void load() {
        open();
    }

    @Override
    protected View getContentView() {
        return null;
    }
}
