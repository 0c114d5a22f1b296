package com.branelia.kingdoms.ui.battle;

import android.view.View;
import android.widget.AdapterView;

import com.branelia.kingdoms.battle.ItemCount;
import com.branelia.kingdoms.battle.ItemInfo;
import com.branelia.kingdoms.common.IconLoader;
import com.branelia.kingdoms.dialog.ListFrame;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.adapter.ItemBinder;
import com.branelia.kingdoms.ui.alert.SkillDialog;
import com.branelia.kingdoms.ui.alert.StoreItemDialog;
import com.branelia.wuxia.R;

import java.util.List;

/**
 * A list of items (bag, store, shop, tradable items): one common_item_line row per item with its
 * icon, name and the window's text for it; a row opens StoreItemDialog, a skill book's SkillDialog.
 */
abstract class ItemListWindow extends ListFrame implements AdapterView.OnItemClickListener {
    /** The window's title. */
    protected abstract String getTitle();

    /** The items the window lists, in order. */
    protected abstract List<ItemInfo> getRows();

    /** The text beside the row's name (count, price). */
    protected abstract String getLine(ItemInfo item, int position);

    @Override
    protected void onCreateContent() {
        initFrame(getTitle());
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void onResumeContent() {
        listAdapter.setItems(getRows());
        listAdapter.notifyDataSetChanged();
        refreshEmptyState();
    }

    @Override
    protected String getEmptyText() {
        return "没有物品";
    }

    @Override
    protected ItemBinder createListAdapter() {
        return new ItemBinder() {
            @Override
            public int getLayoutId() {
                return R.layout.common_item_line;
            }

            @Override
            public void bindView(View view, Object row, int position) {
                ItemInfo item = (ItemInfo) row;
                new IconLoader(item.getIcon(), view.findViewById(R.id.itemIcon));
                TextFieldHelper.setText(view, R.id.itemName, item.getName());
                TextFieldHelper.setRichText(view, R.id.itemCount, getLine(item, position));
            }
        };
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object row = parent.getItemAtPosition(position);
        if (row instanceof ItemInfo && isSkillBook((ItemInfo) row)) {
            new SkillDialog((ItemInfo) row).showDialog();
        } else if (row instanceof ItemInfo) {
            new StoreItemDialog((ItemInfo) row).showDialog();
        }
    }

    /** Whether skills are learned with the item (a material of GameData.skillMaterialCache). */
    private static boolean isSkillBook(ItemInfo item) {
        for (ItemCount material : GameData.skillMaterialCache.getAll()) {
            if (material.getItemId() == item.getId()) {
                return true;
            }
        }
        return false;
    }
}
