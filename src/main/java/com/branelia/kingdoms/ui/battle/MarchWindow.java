package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.ManorData;
import com.branelia.kingdoms.battle.March;
import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.wuxia.R;

/**
 * For now the window is its frame (CommonFrame) with its title; back closes it.
 */
public final class MarchWindow extends CommonFrame {
    public void open(March data) {
        open();
    }

    public void open(March data, ManorData manor) {
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.manor_battle));
    }
}
