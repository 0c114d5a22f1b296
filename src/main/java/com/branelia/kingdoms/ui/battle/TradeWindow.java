package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.battle.Requirement;
import com.branelia.kingdoms.battle.UpgradeItem;
import com.branelia.kingdoms.dialog.RowsFrame;
import com.branelia.wuxia.R;

/**
 * What a hero's unmet requirement needs: the giver's row, the requirement and the items the giver
 * needs at its value (a star). No request.
 */
public final class TradeWindow extends RowsFrame {
    private Hero giver;
    private Requirement notice;

    public void open(int option, Hero giver, Requirement notice) {
        this.giver = giver;
        this.notice = notice;
        open();
    }

    @Override
    protected String getFrameTitle() {
        return gameData.getString(R.string.win_trade);
    }

    @Override
    protected View createHeaderView() {
        return HeroInfoWindow.heroRow(giver);
    }

    @Override
    protected void fillRows() {
        addRow("需要：条件" + notice.getValue() + (notice.isUnlocked() ? "（已解锁）" : "（未解锁）"), null);
        for (UpgradeItem item : giver.getNeedItems(notice.getValue())) {
            addRow(item.getName() + " " + item.getOwnCount() + "/" + item.getNeedCount(), null);
        }
    }
}
