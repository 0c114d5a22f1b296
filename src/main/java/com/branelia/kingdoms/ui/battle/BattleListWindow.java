/*
 * Lists the player's battle records in a list window. onCreateContent sets the title and click
 * listener, then starts a GameTask: runInBackground fetches the records through GameClient, and
 * onSuccess gives them to the adapter, notifies it and refreshes the empty state. The adapter
 * binds each BattleRecord to a one-line row, and a click passes that row's record to
 * gameData.openBattleRecordWindow.
 */
package com.branelia.kingdoms.ui.battle;

import android.view.View;
import android.widget.AdapterView;

import com.branelia.kingdoms.battle.BattleRecord;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.dialog.ListFrame;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.task.GameTask;
import com.branelia.kingdoms.ui.adapter.ItemBinder;
import com.branelia.wuxia.R;

import java.util.List;

/**
 * The player's battle records, as the server answers them, one row each (title, subtitle); a row
 * opens BattleRecordWindow.
 */
public final class BattleListWindow extends ListFrame implements AdapterView.OnItemClickListener {
    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_battle_list));
        // The listener is attached before the fetch starts, so rows can be clicked as soon as they
        // appear.
        listView.setOnItemClickListener(this);
        new GameTask() {
            // Filled by runInBackground and read in onSuccess; the task's own field carries the
            // result between the two steps.
            private List<BattleRecord> records;

            @Override
            protected void runInBackground() throws GameException {
                records = GameClient.getInstance().fetchBattleRecords();
            }

            @Override
            protected void onSuccess() {
                // The adapter only receives records after a successful fetch. On failure the list
                // keeps what it had, and getFailureTitle names the failure.
                listAdapter.setItems(records);
                listAdapter.notifyDataSetChanged();
                // Runs after the items are set, so the empty state is judged against the records
                // just loaded.
                refreshEmptyState();
            }

            @Override
            protected String getTitle() {
                return "加载战报";
            }

            @Override
            protected String getFailureTitle() {
                return "加载战报失败";
            }
        }.start();
    }

    @Override
    protected ItemBinder createListAdapter() {
        return new ItemBinder() {
            @Override
            public int getLayoutId() {
                return R.layout.common_item_line;
            }

            @Override
            public void bindView(View view, Object item, int position) {
                // The adapter holds only the BattleRecord list set in onSuccess, so this cast
                // holds.
                BattleRecord record = (BattleRecord) item;
                TextFieldHelper.setText(view, R.id.itemName, record.getTitle());
                TextFieldHelper.setText(view, R.id.itemCount, record.getSubtitle());
            }
        };
    }

    @Override
    protected String getEmptyText() {
        return "没有战报";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast relies on the adapter holding only BattleRecords, as set in onSuccess.
        gameData.openBattleRecordWindow((BattleRecord) parent.getItemAtPosition(position));
    }
}
