/*
 * The window is opened through the controller held by GameConfig. Clicks on a locked unit are
 * ignored and give no feedback.
 */
package com.branelia.kingdoms.dialog;

import android.view.View;

import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.config.GameConfig;

/**
 * Opens a unit's details unless the unit is locked.
 */
final class ItemClickListener implements View.OnClickListener {
    private final Unit item;

    ItemClickListener(Unit item) {
        this.item = item;
    }

    @Override
    public void onClick(final View v) {
        if (!item.isLocked())
            GameConfig.getController().openUnitWindow(item);
    }
}
