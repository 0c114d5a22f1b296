/*
 * Rebuilds one HeroItemView per hero from TroopManager.heroes on every resume and hands the views
 * themselves to the adapter. The adapter returns those views as they are, so its bindView has
 * nothing to fill. A click indexes TroopManager.heroes by row position, which matches because rows
 * are built in that list's order; the list must not change between a resume and a click.
 */
package com.branelia.kingdoms.ui.window;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.battle.ManorData;
import com.branelia.kingdoms.data.manager.TroopManager;
import com.branelia.kingdoms.dialog.HeroItemView;
import com.branelia.kingdoms.dialog.ListFrame;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.adapter.ItemBinder;
import com.branelia.wuxia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The heroes of the player's army (TroopManager.heroes), one HeroItemView row each without its
 * select button; a row opens the hero's HeroInfoWindow.
 */
public final class HeroWindow extends ListFrame implements AdapterView.OnItemClickListener {
    public void open(ManorData home) {
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.manor_hero));
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void onResumeContent() {
        List<HeroItemView> rows = new ArrayList<HeroItemView>();
        for (Hero hero : TroopManager.heroes) {
            HeroItemView row = new HeroItemView(hero, null);
            // The select button is hidden in each row, since this list only opens a hero's info.
            TextFieldHelper.hide(row.getRoot(), R.id.change);
            rows.add(row);
        }
        listAdapter.setItems(rows);
        listAdapter.notifyDataSetChanged();
        refreshEmptyState();
    }

    @Override
    protected ItemBinder createListAdapter() {
        return rowBinder();
    }

    /** An adapter whose rows are HeroItemView rows. */
    public static ItemBinder rowBinder() {
        // Shared by any list whose items are HeroItemView objects rather than data to bind.
        return new ItemBinder() {
            @Override
            public int getLayoutId() {
                return R.layout.setoff_hero_item;
            }

            @Override
            public void bindView(View view, Object item, int position) {
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each row is its hero's own prebuilt view, so convertView is never reused, which
                // would put one hero's view on another's row.
                return ((HeroItemView) getItem(position)).getRoot();
            }
        };
    }

    @Override
    protected String getEmptyText() {
        return "没有英雄";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position doubles as an index into TroopManager.heroes, the order in which
        // onResumeContent built the rows.
        gameData.openHeroInfoWindow(TroopManager.heroes.get(position));
    }
}
