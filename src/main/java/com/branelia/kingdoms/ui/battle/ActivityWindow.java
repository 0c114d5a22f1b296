/*
 * Lists the game's events in a ListFrame. Content creation sets the title and the row click
 * listener, then fetches the events in a background task and hands them to the adapter. Each row
 * shows an event's title and period through the announce_item layout, and tapping a row opens that
 * event's window.
 */
package com.branelia.kingdoms.ui.battle;

import android.view.View;
import android.widget.AdapterView;

import com.branelia.kingdoms.battle.EventData;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.dialog.ListFrame;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.task.BaseTask;
import com.branelia.kingdoms.ui.adapter.ItemBinder;
import com.branelia.wuxia.R;

import java.util.List;

/**
 * The game's events as the game server answers them, one row each (title and period); a row opens
 * its EventWindow.
 */
public final class ActivityWindow extends ListFrame implements AdapterView.OnItemClickListener {
    public void launch() {
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_activity));
        listView.setOnItemClickListener(this);
        new BaseTask() {
            private List<EventData> events;

            @Override
            protected void run() throws GameException {
                events = GameClient.getInstance().fetchEvents();
            }

            @Override
            protected void onSuccess() {
                // Replaces the adapter's items and notifies so the rows redraw, then calls
                // refreshEmptyState so the "没有活动" text from getEmptyText can show when the server
                // returns no events.
                listAdapter.setItems(events);
                listAdapter.notifyDataSetChanged();
                refreshEmptyState();
            }

            @Override
            protected String getErrorMessage() {
                return gameData.getString(R.string.win_activity);
            }
        }.execute();
    }

    @Override
    protected ItemBinder createListAdapter() {
        return new ItemBinder() {
            @Override
            public int getLayoutId() {
                return R.layout.announce_item;
            }

            @Override
            public void bindView(View view, Object item, int position) {
                TextFieldHelper.setText(view, R.id.name, ((EventData) item).getTitle());
                TextFieldHelper.setText(view, R.id.desc, ((EventData) item).getPeriod());
            }
        };
    }

    @Override
    protected String getEmptyText() {
        return "没有活动";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The event is read from the list by position, so it is the same object the adapter bound
        // to that row.
        gameData.openEventWindow((EventData) parent.getItemAtPosition(position));
    }
}
