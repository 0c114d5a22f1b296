package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.Unit;

/**
 * Placeholder of a later window: it only takes its place on the window stack.
 */
public final class UnitWindow extends BaseWindow {
    public void open(Unit unit) {
        open();
    }

    @Override
    protected View getContentView() {
        return null;
    }
}
