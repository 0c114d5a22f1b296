/*
 * open stores the unit and opens the frame, whose fillRows reads it into four rows that have no
 * action.
 */
package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.dialog.RowsFrame;
import com.branelia.wuxia.R;

/** A player as a unit: name, level, stars, VIP level and power. */
public final class UnitWindow extends RowsFrame {
    private Unit unit;

    public void open(Unit unit) {
        this.unit = unit;
        open();
    }

    @Override
    protected String getFrameTitle() {
        return gameData.getString(R.string.win_unit);
    }

    @Override
    protected void fillRows() {
        addRow(unit.getDisplayName(), null);
        addRow("等级：" + unit.getLevel() + " 星级：" + unit.getStars(), null);
        // A unit without a VIP object shows level 0.
        addRow("VIP：" + (unit.getVip() == null ? 0 : unit.getVip().getLevel()), null);
        addRow("战力：" + unit.getPower(), null);
    }
}
