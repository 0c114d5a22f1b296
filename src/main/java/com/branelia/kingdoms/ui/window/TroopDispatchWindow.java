package com.branelia.kingdoms.ui.window;

import com.branelia.kingdoms.battle.BattleInfo;
import com.branelia.kingdoms.battle.ManorData;
import com.branelia.kingdoms.battle.March;
import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.wuxia.R;

/**
 * The window of sending troops into a battle: for now its frame
 * (CommonFrame) with its title; back closes it.
 */
public final class TroopDispatchWindow extends CommonFrame {
    public void open(ManorData home, March march, ManorData fief, int mode, String note, BattleInfo battle) {
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_troop_dispatch));
    }
}
