/*
 * Shows the announcements held in Game.announces, reloading them each time the window resumes so
 * that new ones appear without reopening it.
 */
package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.dialog.ListFrame;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.ui.AnnounceHost;
import com.branelia.kingdoms.ui.adapter.ItemBinder;
import com.branelia.wuxia.R;

/**
 * The announcements the heartbeat brought (Game.announces), one AnnounceItemBinder row each.
 */
public final class NewsWindow extends ListFrame {
    public void popup() {
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_news));
    }

    @Override
    protected void onResumeContent() {
        listAdapter.setItems(Game.announces.getAll());
        listAdapter.notifyDataSetChanged();
        // Runs after the items are set, so 没有公告 shows only when the list is empty.
        refreshEmptyState();
    }

    @Override
    protected ItemBinder createListAdapter() {
        return new AnnounceHost().createBinder();
    }

    @Override
    protected String getEmptyText() {
        return "没有公告";
    }
}
