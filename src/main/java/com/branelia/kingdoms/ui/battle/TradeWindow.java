package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.battle.Requirement;
import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.wuxia.R;

/**
 * For now the window is its frame (CommonFrame) with its title; back closes it.
 */
public final class TradeWindow extends CommonFrame {
    public void open(int option, Hero giver, Requirement notice) {
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_trade));
    }
}
