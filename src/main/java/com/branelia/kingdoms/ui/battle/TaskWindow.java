/*
 * Loads the day's campaign records once per onCreateContent and lists them; a GameTask fetches
 * them in runInBackground, wraps each in a QuestData, and only onSuccess hands the finished list
 * to the adapter. bindView turns each QuestData into a name and a pass count, and a tap passes the
 * tapped QuestData on to openQuestWindow.
 */
package com.branelia.kingdoms.ui.battle;

import android.view.View;
import android.widget.AdapterView;

import com.branelia.kingdoms.battle.QuestData;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.dialog.ListFrame;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.BattleUpdate;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.task.GameTask;
import com.branelia.kingdoms.ui.adapter.ItemBinder;
import com.branelia.wuxia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The tasks of the day: the player's campaign records as the server answers them (TaskList), one
 * row per stage with its passes against the stage's daily limit; a row opens QuestWindow.
 */
public final class TaskWindow extends ListFrame implements AdapterView.OnItemClickListener {
    public void open(int tab) {
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_task));
        listView.setOnItemClickListener(this);
        // The task is made anew on each onCreateContent, so each load fills its own quests list.
        new GameTask() {
            private final List<QuestData> quests = new ArrayList<QuestData>();

            @Override
            protected void runInBackground() throws GameException {
                for (Object task : GameClient.getInstance().fetchCampaignRecords()) {
                    // Each record is cast to BattleUpdate; a record of any other type throws
                    // ClassCastException here and fails the task.
                    quests.add(new QuestData((BattleUpdate) task));
                }
            }

            @Override
            protected void onSuccess() {
                // The items are set before notifyDataSetChanged, and refreshEmptyState runs last
                // so the empty text follows the new list.
                listAdapter.setItems(quests);
                listAdapter.notifyDataSetChanged();
                refreshEmptyState();
            }

            @Override
            protected String getTitle() {
                return "加载任务";
            }

            @Override
            protected String getFailureTitle() {
                return "加载任务失败";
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
                QuestData quest = (QuestData) item;
                // A limit of 0 or less means no daily limit: 2 passes with limit 5 show "2/5",
                // with limit 0 just "2".
                int limit = quest.getStage().getConfig().getDailyLimit();
                TextFieldHelper.setText(view, R.id.itemName, quest.getStage().getName());
                TextFieldHelper.setText(view, R.id.itemCount, quest.getPassCount() + (limit > 0 ? "/" + limit : ""));
            }
        };
    }

    @Override
    protected String getEmptyText() {
        return "今日还没有通关的战役";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition returns the adapter's item, which is the QuestData built for that row.
        gameData.openQuestWindow((QuestData) parent.getItemAtPosition(position));
    }
}
