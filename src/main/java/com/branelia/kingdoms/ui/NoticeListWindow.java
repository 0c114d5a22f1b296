/*
 * Rebuilds the list on each resume by wrapping every entry of Game.notices in a NoticeHandler. The
 * handlers go to an ItemBinder adapter that draws them and, through the window's click listener,
 * executes them. Notice kinds with no row class, and any that a subclass rejects through shows,
 * are left out.
 */
package com.branelia.kingdoms.ui;

import android.view.View;
import android.widget.AdapterView;

import com.branelia.kingdoms.battle.AllianceNotice;
import com.branelia.kingdoms.battle.GuildApplyInfo;
import com.branelia.kingdoms.battle.KillOrder;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.dialog.ListFrame;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.message.TroopEvent;
import com.branelia.kingdoms.ui.adapter.ItemBinder;
import com.branelia.wuxia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's notices (Game.notices), one row each: the kind of a notice picks its row class,
 * which fills the row and acts when the row is tapped.
 */
public class NoticeListWindow extends ListFrame implements AdapterView.OnItemClickListener {
    @Override
    protected void onCreateContent() {
        initFrame("通知");
        // The window itself takes row taps and passes each one to the tapped row's handler, so the
        // handler decides what a tap does.
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void onResumeContent() {
        List<NoticeHandler> rows = new ArrayList<NoticeHandler>();
        for (Object notice : Game.notices) {
            NoticeHandler row = handlerOf(notice);
            // Because of the short-circuit, shows is only asked about notices that have a row
            // class; an overriding filter never sees other kinds.
            if (row != null && shows(notice)) {
                rows.add(row);
            }
        }
        // The item list is replaced rather than appended to, so notices gone from Game.notices
        // since the last resume disappear from the window.
        listAdapter.setItems(rows);
        listAdapter.notifyDataSetChanged();
        refreshEmptyState();
    }

    /** Whether the window lists the notice: every one here. */
    protected boolean shows(Object notice) {
        return true;
    }

    /** The row of a notice: friend request, guild request or event, kill order, deserters; null for another kind. */
    NoticeHandler handlerOf(Object notice) {
        if (notice instanceof Unit) {
            return new FriendNotice(this, (Unit) notice);
        } else if (notice instanceof GuildApplyInfo) {
            return new GuildApplyNotice(this, (GuildApplyInfo) notice, 0);
        } else if (notice instanceof AllianceNotice) {
            return new GuildEventNotice(this, (AllianceNotice) notice);
        } else if (notice instanceof KillOrder) {
            return new KillOrderNotice(this, (KillOrder) notice);
        } else if (notice instanceof TroopEvent) {
            return new TroopDesertNotice(this, (TroopEvent) notice);
        }
        return null;
    }

    @Override
    protected ItemBinder createListAdapter() {
        return new ItemBinder() {
            @Override
            public int getLayoutId() {
                return R.layout.notice_item;
            }

            // Every item is a NoticeHandler, since onResumeContent adds nothing else, so the cast
            // holds.
            @Override
            public void bindView(View view, Object item, int position) {
                ((NoticeHandler) item).bindView(view);
            }
        };
    }

    @Override
    protected String getEmptyText() {
        return "没有新的通知";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The instanceof check also rejects null, which ItemBinder.getItem returns for a position
        // outside its rows.
        Object row = parent.getItemAtPosition(position);
        if (row instanceof NoticeHandler) {
            ((NoticeHandler) row).execute();
        }
    }
}
