package com.branelia.kingdoms.ui.window;

import com.branelia.kingdoms.battle.ManorData;
import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.wuxia.R;

/**
 * The window of the heroes of a manor: for now its frame
 * (CommonFrame) with its title; back closes it.
 */
public final class HeroWindow extends CommonFrame {
    public void open(ManorData home) {
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.manor_hero));
    }
}
