package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.wuxia.R;

/**
 * The window of the troop log: for now its frame
 * (CommonFrame) with its title; back closes it.
 */
public final class TroopLogWindow extends CommonFrame {
    public void showWindow() {
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_troop_log));
    }
}
