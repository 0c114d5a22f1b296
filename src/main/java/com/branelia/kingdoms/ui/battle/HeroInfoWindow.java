package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.wuxia.R;

/**
 * For now the window is its frame (CommonFrame) with its title; back closes it.
 */
public final class HeroInfoWindow extends CommonFrame {
    public void open(Hero data) {
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_hero_info));
    }
}
