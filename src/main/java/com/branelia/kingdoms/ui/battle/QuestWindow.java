package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.QuestData;

/**
 * Placeholder of a later window: it only takes its place on the window stack.
 */
public final class QuestWindow extends BaseWindow {
    public void open(QuestData data) {
        open();
    }

    @Override
    protected View getContentView() {
        return null;
    }
}
