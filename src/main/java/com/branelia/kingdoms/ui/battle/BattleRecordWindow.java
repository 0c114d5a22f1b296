package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.BattleRecord;
import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.wuxia.R;

/**
 * For now the window is its frame (CommonFrame) with its title; back closes it.
 */
public final class BattleRecordWindow extends CommonFrame {
    public void open(BattleRecord data) {
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_battle_record));
    }
}
