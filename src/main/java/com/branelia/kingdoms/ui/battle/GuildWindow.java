package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.GuildInfo;
import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.wuxia.R;

/**
 * For now the window is its frame (CommonFrame) with its title; back closes it.
 */
public final class GuildWindow extends CommonFrame {
    public void open(int id) {
        open();
    }

    public void open(GuildInfo data) {
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_guild));
    }
}
