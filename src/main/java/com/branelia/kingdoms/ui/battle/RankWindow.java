/*
 * Shows a player ranking and opens players or a guild's league from it. load opens the window,
 * whose onCreateContent picks title and button by whether a ranking is already held, then fetch(0)
 * gets the overall ranking in the background. showRanking turns the ranking's parallel id, name
 * and value lists into rows, and onItemClick maps a row's position back to the id list.
 */
package com.branelia.kingdoms.ui.battle;

import android.view.View;
import android.widget.AdapterView;

import com.branelia.kingdoms.battle.LeagueData;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.dialog.ListFrame;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.message.RankingInfo;
import com.branelia.kingdoms.task.BaseTask;
import com.branelia.kingdoms.ui.adapter.ItemBinder;
import com.branelia.wuxia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The ranking of the players the server answers: rank and name, and the level, a row; a row opens
 * that player. 联赛 opens the league of the player's guild (LeagueWindow).
 */
public class RankWindow extends ListFrame implements AdapterView.OnItemClickListener, View.OnClickListener {
    protected RankingInfo ranking;

    public void load() {
        open();
        fetch(0);
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(ranking == null ? R.string.win_rank : R.string.win_league));
        listView.setOnItemClickListener(this);
        // With no ranking yet the 联赛 button is added; with one already held its rows are drawn at
        // once and no button appears.
        if (ranking == null) {
            setBelowButton("联赛", this);
        } else {
            showRanking();
        }
    }

    private void showRanking() {
        List rows = new ArrayList();
        for (int i = 0; i < ranking.getIds().size(); i++) {
            // Index i of the id, name and value lists forms one row ranked i + 1, so the third
            // entry reads 3. before its name.
            rows.add(new String[] {(i + 1) + ". " + ranking.getNames().get(i), "等级:" + ranking.getValues().get(i)});
        }
        listAdapter.setItems(rows);
        listAdapter.notifyDataSetChanged();
    }

    /** The ranking of all players (guild id 0), shown here, or of a guild's members, opened as its league. */
    private void fetch(final int guildId) {
        new BaseTask() {
            private RankingInfo answer;

            @Override
            protected void run() throws GameException {
                answer = GameClient.getInstance().fetchRanking(guildId);
            }

            @Override
            protected void onSuccess() {
                if (guildId == 0) {
                    ranking = answer;
                    showRanking();
                } else {
                    // A guild's ranking is not stored in this window, which keeps showing the
                    // overall one while a new league window gets the answer.
                    gameData.openLeagueWindow(new LeagueData(answer));
                }
            }

            @Override
            protected String getErrorMessage() {
                return "获取排行失败";
            }
        }.execute();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
        // Row positions equal indices in the id list because showRanking adds rows in that order.
        gameData.openPlayerWindowById(((Integer) ranking.getIds().get(position)).intValue());
    }

    @Override
    public void onClick(View v) {
        // A guild id of 0 means the player has no guild, so no request is sent.
        if (Game.guild.getId() == 0) {
            gameData.showMessageSimple("你还没有加入武盟");
        } else {
            fetch(Game.guild.getId());
        }
    }

    @Override
    protected ItemBinder createListAdapter() {
        return new InfoRowBinder();
    }
}
