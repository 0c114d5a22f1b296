package com.branelia.kingdoms.ui.battle;

/**
 * A full screen of the game (fief map, battle field, frames): a window whose onEnter runs each
 * time it comes on screen.
 */
public abstract class BaseBattleScreen extends BaseWindow {
    public void onEnter() {
    }

    @Override
    protected void onResumeContent() {
        onEnter();
    }
}
