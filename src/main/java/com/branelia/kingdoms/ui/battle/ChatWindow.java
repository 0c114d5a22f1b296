package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.ChatEntry;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.wuxia.R;

/**
 * For now the window is its frame (CommonFrame) with its title; back closes it.
 */
public final class ChatWindow extends CommonFrame {
    public void open(int tab) {
        open();
    }

    public void open(ChatEntry entry) {
        open();
    }

    public void open(Unit unit) {
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_chat));
    }
}
