package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.ItemInfo;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.wuxia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The bag: the items the player holds (Game.inventory), each with its count and action names.
 */
public final class BagWindow extends ItemListWindow {
    public void load() {
        open();
    }

    @Override
    protected String getTitle() {
        return gameData.getString(R.string.win_bag);
    }

    @Override
    protected List<ItemInfo> getRows() {
        return held(false);
    }

    /** The configured items the player holds, in table order; only the tradable ones if asked. */
    static List<ItemInfo> held(boolean tradableOnly) {
        List<ItemInfo> rows = new ArrayList<ItemInfo>();
        for (ItemInfo item : GameData.itemCache.getAll()) {
            if (Game.inventory.getCount(2, item.getId()) > 0 && (!tradableOnly || item.isTradable())) {
                rows.add(item);
            }
        }
        return rows;
    }

    @Override
    protected String getLine(ItemInfo item, int position) {
        String line = "×" + Game.inventory.getCount(2, item.getId());
        return item.hasAction() ? line + "  " + item.getActionName() + " " + item.getFullActionName() : line;
    }
}
