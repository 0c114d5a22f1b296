package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.rewards.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A team in a city battle, sent as text: user id, team id, side (1 attacking, 2 defending), type
 * (1 attack, 2 defend), the general count and general ids, then the troop count and that many
 * (troop id, count) pairs.
 */
public final class BattleTeam {
    private int userId;
    private int teamId;
    private int side;
    private int type;
    private List generals = new ArrayList();
    private List troops = new ArrayList();

    /** Null for an empty text. */
    public static BattleTeam parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text);
        BattleTeam team = new BattleTeam();
        team.userId = StringUtil.readInt(sb);
        team.teamId = StringUtil.readInt(sb);
        team.side = StringUtil.readInt(sb);
        team.type = StringUtil.readInt(sb);
        for (int n = StringUtil.readInt(sb); n > 0; n--) {
            team.generals.add(Integer.valueOf(StringUtil.readInt(sb)));
        }
        for (int n = StringUtil.readInt(sb); n > 0; n--) {
            team.troops.add(new ItemStack(StringUtil.readInt(sb), StringUtil.readInt(sb)));
        }
        return team;
    }

    public int getUserId() {
        return userId;
    }

    public int getTeamId() {
        return teamId;
    }

    public boolean isAttackerSide() {
        return side == 1;
    }

    public boolean isDefenderSide() {
        return side == 2;
    }

    public boolean isAttackType() {
        return type == 1;
    }

    public boolean isDefendType() {
        return type == 2;
    }

    public List getGenerals() {
        return generals;
    }

    /** The leading general's id, or null when the team has none. */
    public Integer getGeneral() {
        return generals.isEmpty() ? null : (Integer) generals.get(0);
    }

    public List getTroops() {
        return troops;
    }

    public void setTroops(List troops) {
        this.troops = troops;
    }
}
