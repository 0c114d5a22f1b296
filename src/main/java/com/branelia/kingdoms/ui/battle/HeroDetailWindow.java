/*
 * Lists a hero's detail, evolution and inheritance as plain rows under the header built by
 * HeroInfoWindow.heroRow. Every row passes a null action, so none of them responds to taps.
 */
package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.battle.HeroDetail;
import com.branelia.kingdoms.battle.UpgradeItem;
import com.branelia.kingdoms.dialog.RowsFrame;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.wuxia.R;

/**
 * A hero's description row (title, description, effect, tip, note), its evolution (progress, hint
 * and the items it needs) and its inheritance.
 */
public final class HeroDetailWindow extends RowsFrame {
    private Hero hero;

    /**
     * Stored before open() because createHeaderView and fillRows both read it.
     */
    public void open(Hero data) {
        hero = data;
        open();
    }

    @Override
    protected String getFrameTitle() {
        return gameData.getString(R.string.win_hero_detail);
    }

    @Override
    protected View createHeaderView() {
        return HeroInfoWindow.heroRow(hero);
    }

    @Override
    protected void fillRows() {
        HeroDetail detail = hero.getDetail();
        // A hero without a detail skips the four description rows, and the list starts at
        // evolution.
        if (detail != null) {
            addRow(StringUtil.toText(detail.getTitle()) + " " + detail.getName(), null);
            addRow(StringUtil.toText(detail.getDescription()), null);
            addRow("效果：" + StringUtil.toText(detail.getEffect()), null);
            addRow(StringUtil.toText(detail.getTip()) + " " + StringUtil.toText(detail.getNote()), null);
        }
        addRow("进化：" + (hero.canEvolve() ? "可进化 " : "不可进化 ") + hero.getEvolveProgress(), null);
        addRow(hero.getEvolveHint(), null);
        for (UpgradeItem item : hero.getNeedItems()) {
            // Shows owned over needed: 3 held of 5 needed reads "name 3/5". An empty list adds no
            // rows.
            addRow(item.getName() + " " + item.getOwnCount() + "/" + item.getNeedCount(), null);
        }
        addRow("传承：" + (hero.canInherit() ? "可传承 " : "不可传承 ") + hero.getInheritText(), null);
    }
}
