/*
 * Lists the player's marches and routes a tapped one to a detail or report window. Each time the
 * window resumes, a BaseTask fetches the marches in run, loads both sides' units and initializes
 * each march, then in onSuccess hands the list to the adapter, whose bindView fills one march_item
 * row per march. onItemClick reads the tapped March back from the adapter and chooses the window
 * by its computed state.
 */
package com.branelia.kingdoms.ui.battle;

import android.view.View;
import android.widget.AdapterView;

import com.branelia.kingdoms.StateFlags;
import com.branelia.kingdoms.battle.March;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.dialog.DialogViewBinder;
import com.branelia.kingdoms.dialog.ListFrame;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.rewards.RewardCalc;
import com.branelia.kingdoms.task.BaseTask;
import com.branelia.kingdoms.ui.adapter.ItemBinder;
import com.branelia.wuxia.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The player's marches as the server answers them (getMarches with no ids: all of them), one
 * bindStateItem row each; a march still in the field opens MarchDetailWindow, a finished one
 * MarchReportWindow.
 */
public final class MarchListWindow extends ListFrame implements AdapterView.OnItemClickListener {
    public void open(March data) {
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_march_list));
        // Taps on rows reach onItemClick only because the window registers itself here.
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void onResumeContent() {
        // Fetching on every resume, not once at creation, lets a march that ended while another
        // window was on top show its new state.
        new BaseTask() {
            private List<March> marches;

            @Override
            protected void run() throws GameException {
                marches = GameClient.getInstance().getMarches(new ArrayList<Long>());
                for (March march : marches) {
                    GameData.units.load(Arrays.asList(march.getAttackerTypeValue(), march.getDefenderType()));
                    // init comes before postInit for every march, and both run in the background
                    // before any row is bound.
                    march.init();
                    march.postInit();
                }
            }

            @Override
            protected void onSuccess() {
                listAdapter.setItems(marches);
                listAdapter.notifyDataSetChanged();
                // Runs after the items are set, so the empty text appears only when the server
                // answered no marches.
                refreshEmptyState();
            }
        }.execute();
    }

    @Override
    protected ItemBinder createListAdapter() {
        return new ItemBinder() {
            @Override
            public int getLayoutId() {
                return R.layout.march_item;
            }

            @Override
            public void bindView(View view, Object item, int position) {
                DialogViewBinder.bindStateItem(view, (March) item);
            }
        };
    }

    @Override
    protected String getEmptyText() {
        return "没有行军";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        March march = (March) parent.getItemAtPosition(position);
        // The state comes from RewardCalc.getState over the march's stored state and its stamp; an
        // active result opens the detail window, any other the report.
        if (StateFlags.isActive(RewardCalc.getState(march.getState(), march.getStamp()))) {
            gameData.openMarchDetailWindow(march);
        } else {
            gameData.openMarchReportWindow(march);
        }
    }
}
