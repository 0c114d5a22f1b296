package com.branelia.kingdoms.ui.battle;

import android.view.View;
import android.widget.ExpandableListView;

import com.branelia.kingdoms.battle.ResultCallback;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.battle.UnitSlot;
import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.kingdoms.dialog.ExpandableListPage;
import com.branelia.kingdoms.dialog.WoodButton;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's friends (tab 0, Game.friends) or enemies (tab 1, Game.enemies) on an
 * ExpandableListPage: a group per player, under it the player's camp and power, which opens that
 * player. The top button switches the tab; an empty tab says so.
 */
public final class FriendWindow extends CommonFrame implements ResultCallback, View.OnClickListener {
    private static final String[] TABS = {"好友", "仇人"};
    private int tab;
    private ExpandableListPage page;
    private WoodButton tabButton;
    /** Shown in the list's place while the tab has no one. */
    private View empty;

    public void load() {
        open(0);
    }

    public void open(int tab) {
        this.tab = tab;
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(TABS[tab]);
        setContentLayout(R.layout.friend_list);
        View loading = gameData.inflateViewNull(R.layout.loading);
        contentContainer.addView(loading);
        empty = gameData.inflateViewDetached(R.layout.empty_show, contentContainer);
        contentContainer.addView(empty);
        page = new ExpandableListPage((ExpandableListView) findView(R.id.expandList), loading, null, this, slots(), null);
    }

    @Override
    protected View createTopView() {
        tabButton = new WoodButton(TABS[1 - tab]);
        tabButton.getButton().setOnClickListener(this);
        return tabButton.getButton();
    }

    /** The tab's players; the empty view says so when there are none. */
    private List<UnitSlot> slots() {
        List<UnitSlot> slots = new ArrayList<UnitSlot>();
        for (Integer id : tab == 0 ? Game.friends : Game.enemies) {
            slots.add(new UnitSlot(id.intValue()));
        }
        TextFieldHelper.setText(empty, R.id.emptyDesc, "没有" + TABS[tab]);
        empty.setVisibility(slots.isEmpty() ? View.VISIBLE : View.GONE);
        return slots;
    }

    @Override
    public void onClick(View v) {
        tab = 1 - tab;
        setTitle(TABS[tab]);
        tabButton.setButtonText(TABS[1 - tab]);
        page.setItems(slots(), null);
    }

    @Override
    public void onResult(Object unit) {
        gameData.openPlayerWindow((Unit) unit);
    }
}
