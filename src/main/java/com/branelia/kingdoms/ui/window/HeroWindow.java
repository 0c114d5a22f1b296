package com.branelia.kingdoms.ui.window;

import android.view.View;

import com.branelia.kingdoms.battle.ManorData;
import com.branelia.kingdoms.ui.battle.BaseWindow;

/**
 * Placeholder of a later window (the heroes of a manor): it only takes its place on the window stack.
 */
public final class HeroWindow extends BaseWindow {
    public void open(ManorData home) {
        open();
    }

    @Override
    protected View getContentView() {
        return null;
    }
}
