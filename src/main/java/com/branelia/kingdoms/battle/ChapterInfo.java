package com.branelia.kingdoms.battle;

/**
 * One campaign chapter, a row of GameData.chapterCache. Type 1 is standard and 3 special; start and end are null when the chapter is always open.
 */
public final class ChapterInfo {
    private int id;
    private java.util.Date startTime;
    private java.util.Date endTime;
    private int type;
    private int tier;
    private int flag;

    public int getId() {
        return id;
    }

    public java.util.Date getStartTime() {
        return startTime;
    }

    public java.util.Date getEndTime() {
        return endTime;
    }

    public int getType() {
        return type;
    }

    public int getTier() {
        return tier;
    }

    public int getFlag() {
        return flag;
    }
}
