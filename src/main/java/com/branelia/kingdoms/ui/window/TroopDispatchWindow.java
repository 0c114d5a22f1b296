package com.branelia.kingdoms.ui.window;

import android.view.View;

import com.branelia.kingdoms.battle.BattleInfo;
import com.branelia.kingdoms.battle.ManorData;
import com.branelia.kingdoms.battle.March;
import com.branelia.kingdoms.ui.battle.BaseWindow;

/**
 * Placeholder of a later window (sending troops into a battle): it only takes its place on the
 * window stack.
 */
public final class TroopDispatchWindow extends BaseWindow {
    public void open(ManorData home, March march, ManorData fief, int mode, String note, BattleInfo battle) {
        open();
    }

    @Override
    protected View getContentView() {
        return null;
    }
}
