/*
 * Shows either a team or an army: each open stores one field and opens the frame, and the header,
 * footer and rows each test team first. With team set, the header is its HeroItemView, the footer
 * its troop cards, and fillRows stops after the team rows; otherwise header and footer are null
 * and the rows come from army. Neither field is cleared, so a team, once set, wins over an army on
 * later opens.
 */
package com.branelia.kingdoms.ui.battle;

import android.view.View;
import android.widget.LinearLayout;

import com.branelia.kingdoms.battle.ArmyInfo;
import com.branelia.kingdoms.battle.Equipment;
import com.branelia.kingdoms.battle.HeroSkill;
import com.branelia.kingdoms.battle.ItemStack;
import com.branelia.kingdoms.battle.Team;
import com.branelia.kingdoms.dialog.DialogViewBinder;
import com.branelia.kingdoms.dialog.HeroItemView;
import com.branelia.kingdoms.dialog.RowsFrame;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.alert.WeakStateDialog;
import com.branelia.wuxia.R;

import java.util.List;

/**
 * A team (another player's hero): its row with the skill icons, its power, place, skills and
 * equipment, and its troop cards; or an army: the manor's troops and its weak state, with 解除虚弱 while weak.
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
        // An army has no header, so this returns null.
        return team == null ? null : new HeroItemView(team, (byte) 0).getRoot();
    }

    /** A team's troop cards, one row each: the card (tapped, its DetailDialog with the hero), name and count. */
    @Override
    protected View createFooterView() {
        if (team == null) {
            return null;
        }
        LinearLayout cards = new LinearLayout(gameData.getContext());
        cards.setOrientation(LinearLayout.VERTICAL);
        for (ItemStack troop : team.getTroops()) {
            View row = gameData.inflateViewDetached(R.layout.common_item_line, cards);
            DialogViewBinder.bindCardExtraItem(row.findViewById(R.id.itemIcon), troop, null, team);
            // A troop with no land gets an empty name.
            TextFieldHelper.setText(row, R.id.itemName, troop.getLand() == null ? "" : troop.getLand().getName());
            TextFieldHelper.setText(row, R.id.itemCount, "x" + troop.getCount());
            cards.addView(row);
        }
        return cards;
    }

    @Override
    protected void fillRows() {
        if (team != null) {
            addRow(team.getTeamDesc() + " 战力：" + team.getPower(), null);
            addRow("状态：" + (team.isBusy() ? "出征中" : "驻扎中") + " 位置：" + team.getLocation(), null);
            StringBuilder skills = new StringBuilder("技能：");
            for (HeroSkill skill : team.getSkills()) {
                // A skill without a description still adds its level, as " Lv3 ".
                skills.append(skill.getSkillDesc() == null ? "" : skill.getSkillDesc().getName()).append(" Lv")
                        .append(skill.getLevel()).append(' ');
            }
            // trim drops the space after the last skill; with no skills the row reads just "技能：".
            addRow(skills.toString().trim(), null);
            // Only slots that hold an equip info get a row, so empty slots are skipped.
            for (Equipment slot : (List<Equipment>) team.getEquipments()) {
                if (slot.getEquipInfo() != null) {
                    addRow("装备：" + slot.getEquipInfo().getName(), null);
                }
            }
            // This return keeps the army rows off a team's window.
            return;
        }
        // Reached only while team is null, so army must have been set by open(ArmyInfo).
        for (ItemStack troop : army.getTroops()) {
            addRow((troop.getLand() == null ? "" : troop.getLand().getName()) + " ×" + troop.getCount(), null);
        }
        if (army.isWeak()) {
            // While the army is weak, this row's action builds and shows a WeakStateDialog for the
            // army and the player's manor.
            addRow("部队虚弱中：解除虚弱", () -> new WeakStateDialog(null, army, Game.manor.getId(),
                    GameData.textCache.getInt(1409, 39)).showDialog());
        } else {
            addRow("部队状态正常", null);
        }
    }
}
