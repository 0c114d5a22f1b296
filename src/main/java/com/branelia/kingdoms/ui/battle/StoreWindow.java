package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.ItemInfo;
import com.branelia.kingdoms.game.GameData;
import com.branelia.wuxia.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The store: the item table's rows (of one category, or all) in their sort order, each with its
 * price in its currency.
 */
public final class StoreWindow extends ItemListWindow {
    /** The category shown; -1 for all. */
    private short category = -1;

    public void popup() {
        open();
    }

    public void open(short index) {
        category = index;
        open();
    }

    @Override
    protected String getTitle() {
        return gameData.getString(R.string.win_store);
    }

    @Override
    protected List<ItemInfo> getRows() {
        List<ItemInfo> rows = new ArrayList<ItemInfo>();
        for (ItemInfo item : GameData.itemCache.getAll()) {
            if (category < 0 || item.getCategory() == category) {
                rows.add(item);
            }
        }
        Collections.sort(rows, new Comparator<ItemInfo>() {
            @Override
            public int compare(ItemInfo a, ItemInfo b) {
                return Integer.compare(a.getSortOrder(), b.getSortOrder());
            }
        });
        return rows;
    }

    @Override
    protected String getLine(ItemInfo item, int position) {
        return item.getCurrencyKey() + item.getEffectivePrice();
    }
}
