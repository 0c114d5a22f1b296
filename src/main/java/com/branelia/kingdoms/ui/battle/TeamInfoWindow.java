package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.ArmyInfo;
import com.branelia.kingdoms.battle.Equipment;
import com.branelia.kingdoms.battle.Team;
import com.branelia.kingdoms.dialog.HeroItemView;
import com.branelia.kingdoms.dialog.RowsFrame;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.ui.alert.WeakStateDialog;
import com.branelia.wuxia.R;

import java.util.List;

/**
 * A team (another player's hero): its row with the skill icons, its place and power and its
 * equipment; or an army: the player's troops and its weak state, with 解除虚弱 while weak.
 */
public final class TeamInfoWindow extends RowsFrame {
    private ArmyInfo army;
    private Team team;

    public void open(ArmyInfo data) {
        army = data;
        open();
    }

    public void open(Team data) {
        team = data;
        open();
    }

    @Override
    protected String getFrameTitle() {
        return gameData.getString(R.string.win_team_info);
    }

    @Override
    protected View createHeaderView() {
        return team == null ? null : new HeroItemView(team, (byte) 0).getRoot();
    }

    @Override
    protected void fillRows() {
        if (team != null) {
            addRow(team.getTeamDesc() + " 战力：" + team.getPower(), null);
            addRow("状态：" + (team.isBusy() ? "出征中" : "驻扎中") + " 位置：" + team.getLocation(), null);
            for (Equipment slot : (List<Equipment>) team.getEquipments()) {
                if (slot.getEquipInfo() != null) {
                    addRow("装备：" + slot.getEquipInfo().getName(), null);
                }
            }
            return;
        }
        for (long[] key : GameData.lands.getKeys()) {
            int count = Game.inventory.getCount(3, (int) key[0]);
            if (count > 0) {
                addRow(GameData.lands.find(key[0]).getName() + " ×" + count, null);
            }
        }
        if (army.isWeak()) {
            addRow("部队虚弱中：解除虚弱", () -> new WeakStateDialog(null, army, Game.manor.getId(),
                    GameData.textCache.getInt(1409, 39)).showDialog());
        } else {
            addRow("部队状态正常", null);
        }
    }
}
