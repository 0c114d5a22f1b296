package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.Hero;

/**
 * Placeholder of a later window: it only takes its place on the window stack.
 */
public final class HeroInfoWindow extends BaseWindow {
    public void open(Hero data) {
        open();
    }

    @Override
    protected View getContentView() {
        return null;
    }
}
