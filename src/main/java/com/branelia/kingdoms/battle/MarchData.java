package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.rewards.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A march record as the server sends it in text: id, origin id, location id (0 none), owner id,
 * owner name, owner sect, power, state, stamp, extra count, attacker type, result (0 open, 1 won,
 * 2 lost, 3 siege, 4 pending), card id, title, description, subtitle, extra info, then the troop
 * count and that many (troop id, count) pairs, what the owner's side kept, and the same for the other side.
 */
public final class MarchData {
    private long id;
    private Origin origin;
    private Rank location;
    private PlayerSnapshot owner;
    private int power;
    private int state;
    private int stamp;
    private int extraCount;
    private int attackerType;
    private int result;
    private int cardId;
    private String title;
    private String description;
    private String subtitle;
    private String extraInfo;
    private List troops = new ArrayList();
    private List enemyTroops = new ArrayList();
    private Loot reward;

    public static MarchData parse(String text) throws GameException {
        StringBuilder sb = new StringBuilder(text);
        MarchData data = new MarchData();
        data.id = Long.parseLong(StringUtil.readString(sb).trim());
        data.origin = GameData.origins.get(StringUtil.readInt(sb));
        int locationId = StringUtil.readInt(sb);
        if (locationId != 0) {
            data.location = Rank.fromId(locationId);
        }
        int ownerId = StringUtil.readInt(sb);
        data.owner = new PlayerSnapshot(ownerId, StringUtil.readString(sb), StringUtil.readString(sb));
        data.power = StringUtil.readInt(sb);
        data.state = StringUtil.readInt(sb);
        data.stamp = StringUtil.readInt(sb);
        data.extraCount = StringUtil.readInt(sb);
        data.attackerType = StringUtil.readInt(sb);
        data.result = StringUtil.readInt(sb);
        data.cardId = StringUtil.readInt(sb);
        data.title = StringUtil.readString(sb);
        data.description = StringUtil.readString(sb);
        data.subtitle = StringUtil.readString(sb);
        data.extraInfo = StringUtil.readString(sb);
        for (int n = StringUtil.readInt(sb); n > 0; n--) {
            data.troops.add(new ItemStack(StringUtil.readInt(sb), StringUtil.readInt(sb)));
        }
        for (int n = StringUtil.readInt(sb); n > 0; n--) {
            data.enemyTroops.add(new ItemStack(StringUtil.readInt(sb), StringUtil.readInt(sb)));
        }
        return data;
    }

    public long getId() {
        return id;
    }

    public Origin getOrigin() {
        return origin;
    }

    public Rank getLocation() {
        return location;
    }

    public int getOwnerId() {
        return owner.getId();
    }

    public PlayerSnapshot getOwner() {
        return owner;
    }

    public int getPower() {
        return power;
    }

    public int getState() {
        return state;
    }

    public int getStamp() {
        return stamp;
    }

    public int getExtraCount() {
        return extraCount;
    }

    public int getAttackerType() {
        return attackerType;
    }

    public int getResult() {
        return result;
    }

    public int getCardId() {
        return cardId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public List getTroops() {
        return troops;
    }

    /** The troops the other side kept. */
    public List getEnemyTroops() {
        return enemyTroops;
    }

    /** Loot is not part of the record text; marches fetch it on demand. */
    public Loot getReward() {
        return reward;
    }
}
