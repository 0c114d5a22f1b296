package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.March;

/**
 * Placeholder of a later window: it only takes its place on the window stack.
 */
public final class MarchReportWindow extends BaseWindow {
    public void open(March data) {
        open();
    }

    @Override
    protected View getContentView() {
        return null;
    }
}
