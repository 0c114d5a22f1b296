package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.kingdoms.message.CityInfo;
import com.branelia.wuxia.R;

/**
 * For now the window is its frame (CommonFrame) with its title; back closes it.
 */
public final class CityInfoWindow extends CommonFrame {
    public void open(CityInfo data) {
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_city_info));
    }
}
