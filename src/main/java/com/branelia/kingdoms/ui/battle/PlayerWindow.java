/*
 * Shows another player's profile, heroes and troops in one list and acts on row taps and the 操作
 * button. onCreateContent starts a BaseTask whose run fetches the player, looks up the guild,
 * queries the lord's troops and the player's heroes and builds the rows in a fixed order;
 * onSuccess sets the title and hands the rows over. onItemClick relies on that order for the first
 * rows and on each row's type for the rest, while onClick needs the player the task fetched.
 */
package com.branelia.kingdoms.ui.battle;

import android.view.View;
import android.widget.AdapterView;

import com.branelia.kingdoms.battle.ArmyBase;
import com.branelia.kingdoms.battle.GuildInfo;
import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.battle.ManorData;
import com.branelia.kingdoms.battle.Team;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.dialog.ListFrame;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.protocol.ManorTroopInfoResponse;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.task.BaseTask;
import com.branelia.kingdoms.ui.adapter.ItemBinder;
import com.branelia.kingdoms.ui.alert.ActionMenuDialog;
import com.branelia.wuxia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Another player as the server answers: icon, name, level, ID, guild (tapped, the guild's
 * record), 领地 (tapped, their main manor), then their heroes (UserHeroInfoRequest; a hero opens its
 * TeamInfoWindow, with the troops) and troops (LordTroopInfoRequest); the player's row opens the UnitWindow; 操作 offers
 * the manor owner's menu: enemy, friend, and a private talk.
 */
public final class PlayerWindow extends ListFrame implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Set by open before the window is created; the task and both click handlers read it.
     */
    private int id;
    private Unit player;

    public void open(int id) {
        this.id = id;
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.manor_castle));
        listView.setOnItemClickListener(this);
        setBelowButton("操作", this);
        new BaseTask() {
            // The order is fixed: the player at 0, ID at 1, the guild at 2 and the manor at 3,
            // then heroes, then troops.
            private final List rows = new ArrayList();

            @Override
            protected void run() throws GameException {
                player = GameData.units.fetch(id);
                // The guild id is read from the player's duration, the same value onItemClick
                // opens the guild with.
                ArmyBase guild = GameData.armyBaseCache.find(player.getDuration().intValue());
                rows.add(player);
                rows.add(new String[] {"ID", String.valueOf(id)});
                rows.add(new String[] {"武盟", guild == null ? "无" : guild.getLabel()});
                ManorTroopInfoResponse lord = GameClient.getInstance().fetchLordTroops(id);
                rows.add(new String[] {"领地", lord.getCity().getName()});
                List teams = GameClient.getInstance().fetchUserHeroes(id, null).getItems();
                ItemBundle troops = lord.getManor();
                // Each hero gets the manor's troop stacks before it is added, so the team window
                // opened from its row receives them.
                for (Object team : teams) {
                    ((Team) team).setTroops(troops.getItemStacks());
                }
                rows.addAll(teams);
                rows.addAll(troops.getItems());
            }

            @Override
            protected void onSuccess() {
                setTitle(player.getDisplayName());
                listAdapter.setItems(rows);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            protected String getErrorMessage() {
                return "查询玩家失败";
            }
        }.execute();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
        Object row = parent.getItemAtPosition(position);
        // Position 2 is the guild row; with no duration the tap matches no branch, since that row
        // is a String array.
        if (position == 2 && player.hasDuration()) {
            gameData.openGuildDetailWindow(new GuildInfo(player.getDuration().intValue()));
        } else if (position == 3) {
            // The manor query names a player's main manor by its holder's id.
            ManorData manor = new ManorData();
            manor.setId(id);
            gameData.openManorWindow(manor);
        } else if (row instanceof Team) {
            gameData.openTeamInfoWindow((Team) row);
        } else if (row instanceof Unit) {
            // Position 0 holds the player, so a tap there lands here; rows of other types are
            // ignored.
            gameData.openUnitWindow((Unit) row);
        }
    }

    @Override
    public void onClick(View v) {
        // player stays null until the task's run has fetched it, so the button does nothing before
        // then.
        if (player != null) {
            ManorData manor = new ManorData();
            manor.setOwnerId(id);
            manor.setUser(player);
            new ActionMenuDialog(manor).showDialog();
        }
    }

    @Override
    protected ItemBinder createListAdapter() {
        return new InfoRowBinder();
    }
}
