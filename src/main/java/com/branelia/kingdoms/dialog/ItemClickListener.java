package com.branelia.kingdoms.dialog;

import android.view.View;

import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.data.GameData;

/**
 * Opens a unit's details unless the unit checker reports it locked.
 */
final class ItemClickListener implements View.OnClickListener {
    private final Unit item;

    ItemClickListener(Unit item) {
        this.item = item;
    }

    @Override
    public void onClick(final View v) {
        // A click on a locked unit does nothing.
        if (!GameData.unitChecker.isLocked(item.getUnitId()))
            GameConfig.getHandler().showUnit(item);
    }
}
