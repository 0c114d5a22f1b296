package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.ManorData;
import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.wuxia.R;

/**
 * For now the window is its frame (CommonFrame) with its title; back closes it.
 */
public final class ManorWindow extends CommonFrame {
    public void open(ManorData data) {
        open();
    }

    public void load() {
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_manor));
    }
}
