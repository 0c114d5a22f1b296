package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.March;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.dialog.RowsFrame;
import com.branelia.wuxia.R;

/**
 * A march in the field, from March's getters: where, the two sides, its power, state and card;
 * 英雄 opens its MarchWindow with the hero slots.
 */
public final class MarchDetailWindow extends RowsFrame {
    private March march;

    public void open(March data) {
        march = data;
        open();
    }

    @Override
    protected String getFrameTitle() {
        return gameData.getString(R.string.win_march_detail);
    }

    @Override
    protected void fillRows() {
        addRow(march.getTitle() + " " + march.getSubtitle(), null);
        addRow(march.getDescription(), null);
        addRow("进攻方：" + nameOf(march.getAttackerRoster()) + " " + march.getPrimaryName(), null);
        addRow("防守方：" + nameOf(march.getDefenderRoster()) + " " + march.getSecondaryName(), null);
        addRow("战力：" + march.getPower() + " 等级：" + march.getBattleLevel(), null);
        addRow("状态：" + (march.isMoving() ? "行军中" : "交战中") + " " + march.getCardName(), null);
        addRow("英雄", () -> gameData.openMarchWindow(march));
    }

    static String nameOf(Unit unit) {
        return unit == null ? "" : unit.getDisplayName();
    }
}
