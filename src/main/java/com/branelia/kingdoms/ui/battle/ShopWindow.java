package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.ItemInfo;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.rewards.RewardCalc;
import com.branelia.wuxia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop: the goods ShopDialog lists (the items the price table prices), each with its unit
 * price and the total for a bundle of BUNDLE.
 */
public final class ShopWindow extends ItemListWindow {
    private static final int BUNDLE = 10;
    /** The price table's item type of each row. */
    private final List<Integer> types = new ArrayList<Integer>();

    public ShopWindow() {
    }

    public ShopWindow(byte flag) {
    }

    @Override
    protected String getTitle() {
        return gameData.getString(R.string.win_shop);
    }

    @Override
    protected List<ItemInfo> getRows() {
        List<ItemInfo> rows = new ArrayList<ItemInfo>();
        types.clear();
        for (long[] key : GameData.priceTable.getKeys()) {
            ItemInfo item = GameData.itemCache.find(key[0]);
            if (item != null && !rows.contains(item)) {
                rows.add(item);
                types.add((int) key[1]);
            }
        }
        return rows;
    }

    @Override
    protected String getLine(ItemInfo item, int position) {
        int type = types.get(position);
        return RewardCalc.buildUnitText(item.getId(), type) + "<br/>x" + BUNDLE + " "
                + RewardCalc.buildTotalText(item.getId(), type, BUNDLE);
    }
}
