package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.EventData;
import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.wuxia.R;

/**
 * For now the window is its frame (CommonFrame) with its title; back closes it.
 */
public final class EventWindow extends CommonFrame {
    public EventWindow() {
    }

    public EventWindow(EventData data) {
    }

    public void popup() {
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_event));
    }
}
