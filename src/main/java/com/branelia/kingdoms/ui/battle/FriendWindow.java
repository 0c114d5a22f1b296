package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.wuxia.R;

/**
 * For now the window is its frame (CommonFrame) with its title; back closes it.
 */
public final class FriendWindow extends CommonFrame {
    public void load() {
        open();
    }

    public void open(int tab) {
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_friend));
    }
}
