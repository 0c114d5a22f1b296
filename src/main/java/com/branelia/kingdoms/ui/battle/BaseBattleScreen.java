package com.branelia.kingdoms.ui.battle;

import android.view.View;

/**
 * A full screen of the game (fief map, battle field, frames): a window whose onEnter runs each
 * time it comes on screen.
 */
public abstract class BaseBattleScreen extends BaseWindow {
    public void onEnter() {
    }

    /** A view of the screen's content, by id. */
    protected View findView(int id) {
        return getContentView().findViewById(id);
    }

    @Override
    protected void onResumeContent() {
        onEnter();
    }
}
