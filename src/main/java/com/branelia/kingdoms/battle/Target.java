package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.game.GameData;

/**
 * A building template, a row of GameData.buildingTemplateCache: its type, its level and the
 * template of the next level (0 at the top level).
 */
public final class Target {
    private int id;
    private int type;
    private int level;
    private String name;
    private String title;
    private String icon;
    private String desc;
    private int nextId;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getDesc() {
        return desc;
    }

    /** The next level's template, or null at the top level. */
    public Target getNext() {
        return nextId == 0 ? null : GameData.buildingTemplateCache.find(nextId);
    }
}
