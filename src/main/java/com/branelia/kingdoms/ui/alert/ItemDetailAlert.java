package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.config.GameConfig;

/**
 * Shows what an award holds, one line per item.
 */
public final class ItemDetailAlert {
    private final ItemBundle info;

    public ItemDetailAlert(ItemBundle info) {
        this.info = info;
    }

    public void show() {
        GameConfig.getController().showMessageSimple(info.getDescription());
    }
}
