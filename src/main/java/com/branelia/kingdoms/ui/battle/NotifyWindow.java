package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.ui.NoticeListWindow;
import com.branelia.wuxia.R;

/**
 * The notices a player sent (their friend requests), with the rows and actions of the notice list.
 */
public final class NotifyWindow extends NoticeListWindow {
    private Unit unit;

    public void open(Unit unit) {
        this.unit = unit;
        open();
    }

    @Override
    protected void onCreateContent() {
        super.onCreateContent();
        setTitle(gameData.getString(R.string.win_notify));
    }

    @Override
    protected boolean shows(Object notice) {
        return unit.equals(notice);
    }
}
