package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.ItemInfo;
import com.branelia.kingdoms.game.Game;
import com.branelia.wuxia.R;

import java.util.List;

/**
 * The items the player holds that can be traded (ItemInfo.isTradable), with their counts.
 */
public final class ItemBinder extends ItemListWindow {
    @Override
    protected String getTitle() {
        return gameData.getString(R.string.win_item);
    }

    @Override
    protected List<ItemInfo> getRows() {
        return BagWindow.held(true);
    }

    @Override
    protected String getLine(ItemInfo item, int position) {
        return "×" + Game.inventory.getCount(2, item.getId());
    }
}
