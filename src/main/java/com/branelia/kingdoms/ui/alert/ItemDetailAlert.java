package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.battle.ItemInfo2;
import com.branelia.kingdoms.config.GameConfig;

/**
 * Shows what an award holds, one line per item.
 */
public final class ItemDetailAlert {
    private final ItemInfo2 info;

    public ItemDetailAlert(ItemInfo2 info) {
        this.info = info;
    }

    public void show() {
        GameConfig.getController().showMessageSimple(info.getDescription());
    }
}
