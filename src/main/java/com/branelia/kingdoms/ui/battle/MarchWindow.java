package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.ManorData;
import com.branelia.kingdoms.battle.March;

/**
 * Placeholder of a later window: it only takes its place on the window stack.
 */
public final class MarchWindow extends BaseWindow {
    public void open(March data) {
        open();
    }

    public void open(March data, ManorData manor) {
        open();
    }

    @Override
    protected View getContentView() {
        return null;
    }
}
