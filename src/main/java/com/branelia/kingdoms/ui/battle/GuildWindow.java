/*
 * Shows one guild's record as a list and, for the player's own guild, also offers inviting players
 * and managing invitations. open(int) stores the guild id, and open(GuildInfo) also marks the
 * guild as own. Both must run before open(), because onCreateContent reads own and the load task
 * reads id. Each resume fetches the guild in a BaseTask and builds one mixed row list for the
 * InfoRowBinder; a tap then branches on the tapped row's type.
 */
package com.branelia.kingdoms.ui.battle;

import android.view.View;
import android.widget.AdapterView;

import com.branelia.kingdoms.battle.AllianceInvite;
import com.branelia.kingdoms.battle.ArmyBase;
import com.branelia.kingdoms.battle.GuildInfo;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.dialog.ListFrame;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.protocol.ManorDataResponse;
import com.branelia.kingdoms.task.BaseTask;
import com.branelia.kingdoms.ui.adapter.ItemBinder;
import com.branelia.kingdoms.ui.alert.InviteUserDialog;
import com.branelia.kingdoms.ui.alert.ManageInvitedUserDialog;
import com.branelia.wuxia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A guild as RichGuildInfoRequest answers, asked again each time the window shows: its name and
 * level (the guild table), riches, members (tapped, the player), invited players and log. The
 * player's own guild (open(GuildInfo)) adds 邀请 (InviteUserDialog) and, per invited player,
 * ManageInvitedUserDialog. An unknown id says so.
 */
public class GuildWindow extends ListFrame implements AdapterView.OnItemClickListener, View.OnClickListener {
    private int id;
    /**
     * Set only by open(GuildInfo) and never cleared. GuildDetailWindow overrides that method
     * without setting it, so that window gets no 邀请 button and ignores taps on invite rows.
     */
    private boolean own;

    public void open(int id) {
        this.id = id;
        open();
    }

    public void open(GuildInfo data) {
        own = true;
        open(data.getId());
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_guild));
        listView.setOnItemClickListener(this);
        if (own) {
            setBelowButton("邀请", this);
        }
    }

    @Override
    protected void onResumeContent() {
        new BaseTask() {
            private final List rows = new ArrayList();
            private ArmyBase base;

            @Override
            protected void run() throws GameException {
                ManorDataResponse guild = GameClient.getInstance().fetchGuildInfo(id);
                base = GameData.armyBaseCache.find(id);
                // A {label, value} pair, the String[] shape that InfoRowBinder falls back to.
                // Level 3 gives {"等级", "3"}; with no cached army base the value is empty.
                rows.add(new String[] {"等级", base == null ? "" : String.valueOf(base.getLevelValue())});
                rows.addAll(guild.getManor().getItems());
                rows.addAll(GameData.units.load(guild.getMembers()));
                // Wrapping invitees in AllianceInvite lets onItemClick tell them apart from
                // members, which stay plain Unit rows.
                for (Unit invitee : GameData.units.load(guild.getInvited())) {
                    rows.add(new AllianceInvite(invitee));
                }
                rows.addAll(guild.getLog());
            }

            @Override
            protected void onSuccess() {
                // Without a cached army base the title stays the one set in onCreateContent.
                if (base != null) {
                    setTitle(base.getLabel());
                }
                // The rows replace the list only here, after the whole fetch in run has succeeded.
                listAdapter.setItems(rows);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            protected String getErrorMessage() {
                return "查询武盟失败";
            }
        }.execute();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
        Object item = listAdapter.getItem(position);
        if (item instanceof Unit) {
            gameData.openPlayerWindow((Unit) item);
        } else if (own && item instanceof AllianceInvite) {
            new ManageInvitedUserDialog(Game.alliances.current(), (AllianceInvite) item).showDialog();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the own guild's 邀请 button registers this listener, so every click here starts a new
        // invite with no invitee yet.
        new InviteUserDialog(Game.alliances.current(), new AllianceInvite(null)).showDialog();
    }

    @Override
    protected ItemBinder createListAdapter() {
        return new InfoRowBinder();
    }
}
