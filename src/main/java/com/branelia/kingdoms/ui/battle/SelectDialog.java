package com.branelia.kingdoms.ui.battle;

import android.view.View;
import android.view.ViewGroup;

import com.branelia.kingdoms.IconSize;
import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.battle.HeroDetail;
import com.branelia.kingdoms.battle.March;
import com.branelia.kingdoms.common.IconLoader;
import com.branelia.kingdoms.data.manager.TroopManager;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

/**
 * Picks the hero of an empty march slot: one row per hero stationed at the march's battle and in no
 * other slot of the march window. A tap
 * on a row puts that hero in the slot and closes the dialog.
 */
public final class SelectDialog extends CustomDialog {
    public SelectDialog() {
        super("选择英雄", 1);
        bindCloseButton();
    }

    @Override
    protected View createContentView() {
        return gameData.inflateViewNull(R.layout.alert_select);
    }

    public void open(March march, Hero slot) {
        ViewGroup items = (ViewGroup) findContentViewById(R.id.items);
        items.removeAllViews();
        for (Hero hero : TroopManager.getStationedHeroes(march.getBattleId())) {
            if (((MarchWindow) gameData.getTopWindow()).holds(hero)) {
                continue;
            }
            View row = gameData.inflateViewDetached(R.layout.common_item_line, items);
            HeroDetail detail = hero.getDetail();
            if (detail != null) {
                new IconLoader(detail.getImage(), row.findViewById(R.id.itemIcon), IconSize.width, IconSize.height);
            }
            TextFieldHelper.setText(row, R.id.itemName, hero.getName() + " Lv" + hero.getLevel());
            TextFieldHelper.setText(row, R.id.itemCount, "体力:" + hero.getStamina());
            row.setOnClickListener(new HeroPickListener(this, slot, hero));
            items.addView(row);
        }
        showDialog();
    }
}
