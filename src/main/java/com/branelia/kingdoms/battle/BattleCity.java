package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.rewards.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The city a city battle is fought over. Times are server seconds.
 */
public final class BattleCity {
    private long id;
    private String name;
    private int state;
    private int cityState;
    private int type;
    private int time;
    private int cost;
    private int attackerId;
    private int defenderId;
    private List extraData = new ArrayList();
    private List stages = new ArrayList();
    private BattleSide attackerSide;
    private BattleSide defenderSide;
    private ChallengeSession challenge;

    /**
     * Reads id, name, state, city state, type, time, cost, attacker id, defender id, the extra
     * data count and values, the stage count and ids, the attacker and defender side ids (0 for
     * none), then 1 and the challenge rules, or 0 without a challenge.
     */
    static BattleCity read(StringBuilder sb) {
        BattleCity city = new BattleCity();
        city.id = Long.parseLong(StringUtil.readString(sb).trim());
        city.name = StringUtil.readString(sb);
        city.state = StringUtil.readInt(sb);
        city.cityState = StringUtil.readInt(sb);
        city.type = StringUtil.readInt(sb);
        city.time = StringUtil.readInt(sb);
        city.cost = StringUtil.readInt(sb);
        city.attackerId = StringUtil.readInt(sb);
        city.defenderId = StringUtil.readInt(sb);
        for (int n = StringUtil.readInt(sb); n > 0; n--) {
            city.extraData.add(Integer.valueOf(StringUtil.readInt(sb)));
        }
        for (int n = StringUtil.readInt(sb); n > 0; n--) {
            city.stages.add(Integer.valueOf(StringUtil.readInt(sb)));
        }
        int sideId = StringUtil.readInt(sb);
        city.attackerSide = sideId == 0 ? null : new BattleSide(sideId);
        sideId = StringUtil.readInt(sb);
        city.defenderSide = sideId == 0 ? null : new BattleSide(sideId);
        if (StringUtil.readInt(sb) == 1) {
            city.challenge = ChallengeSession.read(sb);
        }
        return city;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The battle state: 2 under siege, 3 waiting for the battle to start. */
    public int getState() {
        return state;
    }

    public int getCityState() {
        return cityState;
    }

    /** 7 is a challenge city whose siege duration is in the extra data. */
    public int getType() {
        return type;
    }

    public int getTime() {
        return time;
    }

    public int getCost() {
        return cost;
    }

    public int getAttackerId() {
        return attackerId;
    }

    public int getDefenderId() {
        return defenderId;
    }

    public Unit getAttackerUnit() {
        return GameData.units.find(attackerId);
    }

    public Unit getDefenderUnit() {
        return GameData.units.find(defenderId);
    }

    public List getExtraData() {
        return extraData;
    }

    /** The stages already held. */
    public List getStages() {
        return stages;
    }

    public BattleSide getAttackerSide() {
        return attackerSide;
    }

    public BattleSide getDefenderSide() {
        return defenderSide;
    }

    public ChallengeSession getChallenge() {
        return challenge;
    }
}
