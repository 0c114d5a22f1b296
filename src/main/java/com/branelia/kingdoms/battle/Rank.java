package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.message.BuildingInfo;
import com.branelia.kingdoms.message.BuildingStatus;
import com.branelia.kingdoms.message.BuildingStatusType;
import com.branelia.kingdoms.message.StatKind;

import java.util.ArrayList;
import java.util.List;

/**
 * A building or site: its id, level, template and statuses. As a march location (a row of
 * GameData.locations) it also has a stat kind, a value per unit slot, the maximum value and the
 * value recovered per recovery step.
 */
public final class Rank {
    private int id;
    private int level;
    private int templateId;
    private List statuses = new ArrayList();
    private int kind;
    private int[] values = new int[0];
    private int maxValue;
    private float rate;

    /** The march location with this id. */
    public static Rank fromId(int id) throws GameException {
        return GameData.locations.get(id);
    }

    public static Rank parse(BuildingInfo info) {
        Rank rank = new Rank();
        rank.id = info.getId().intValue();
        rank.templateId = info.getTemplateId().intValue();
        rank.level = info.getLevel().intValue();
        if (info.getStatuses() != null) {
            rank.statuses = info.getStatuses();
        }
        return rank;
    }

    public static List fromList(List infos) {
        List ranks = new ArrayList();
        if (infos != null) {
            for (Object info : infos) {
                ranks.add(parse((BuildingInfo) info));
            }
        }
        return ranks;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    /** The building template, or null when the template id is unknown. */
    public Target getTemplate() {
        return GameData.buildingTemplateCache.find(templateId);
    }

    public List getStatuses() {
        return statuses;
    }

    /** How many statuses the building carries; a production building with a speed-up has more than one. */
    public int getCount() {
        return statuses.size();
    }

    /** The first status of this type, or null. */
    public BuildingStatus getStatus(BuildingStatusType type) {
        for (BuildingStatus status : (List<BuildingStatus>) statuses) {
            if (status.getType().intValue() == type.getValue()) {
                return status;
            }
        }
        return null;
    }

    public int getKind() {
        return kind;
    }

    public int getMaxValue() {
        return maxValue;
    }

    /** The value of the unit slot for the location's own stat kind. */
    public int getValueFor(int slot) {
        return getValueFor(StatKind.from(kind), slot);
    }

    /** The value of the unit slot; 0 for another stat kind or a slot the location lacks. */
    public int getValueFor(StatKind statKind, int slot) {
        return statKind.value == kind && slot >= 0 && slot < values.length ? values[slot] : 0;
    }

    /** The value one recovery step restores; 0 for another stat kind. */
    public float getRate(StatKind statKind) {
        return statKind.value == kind ? rate : 0;
    }
}
