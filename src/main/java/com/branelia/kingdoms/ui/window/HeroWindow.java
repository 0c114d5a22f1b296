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
        listAdapter.setItems(TroopManager.heroes);
        listAdapter.notifyDataSetChanged();
        refreshEmptyState();
    }

    @Override
    protected ItemBinder createListAdapter() {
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
                View row = new HeroItemView((Hero) getItem(position), null).getRoot();
                TextFieldHelper.hide(row, R.id.change);
                return row;
            }
        };
    }

    @Override
    protected String getEmptyText() {
        return "没有英雄";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        gameData.openHeroInfoWindow((Hero) parent.getItemAtPosition(position));
    }
}
