package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.BattleRecord;

/**
 * Placeholder of a later window: it only takes its place on the window stack.
 */
public final class BattleRecordWindow extends BaseWindow {
    public void open(BattleRecord data) {
        open();
    }

    @Override
    protected View getContentView() {
        return null;
    }
}
