/*
 * Builds a fief from a fief info message by copying the id, name and level out of its detail part.
 * With no setters, the values stay fixed once fromMessage returns.
 */
package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.message.FiefDetailData;
import com.branelia.kingdoms.message.FiefInfoData;

/**
 * A fief an empty zone query found: its id, name and level.
 */
public final class FiefData {
    private long id;
    private String name;
    private int level;

    /**
     * Throws NullPointerException if the message has no detail, or the detail has no id or level,
     * because those are unboxed without a check.
     */
    public static FiefData fromMessage(FiefInfoData message) {
        FiefDetailData detail = message.getDetail();
        FiefData fief = new FiefData();
        fief.id = detail.getId().longValue();
        fief.name = detail.getName();
        fief.level = detail.getLevel().intValue();
        return fief;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }
}
