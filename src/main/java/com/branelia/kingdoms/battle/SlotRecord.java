/*
 * Record of five integers with no setters; only parse fills them from text via StringUtil, and a
 * plain new SlotRecord() keeps all five at 0.
 */
package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.rewards.StringUtil;

public final class SlotRecord {
    private int score;
    private int level;
    private int count;
    private int slot;
    private int tier;

    /**
     * Values are read from one shared buffer in the order level, tier, slot, count, score, so the
     * text must list them in that order.
     */
    public static SlotRecord parse(String raw) {
        StringBuilder buf = new StringBuilder(raw);
        SlotRecord rec = new SlotRecord();
        rec.level = StringUtil.readInt(buf);
        rec.tier = StringUtil.readInt(buf);
        rec.slot = StringUtil.readInt(buf);
        rec.count = StringUtil.readInt(buf);
        rec.score = StringUtil.readInt(buf);
        return rec;
    }

    public final int getScore() {
        return score;
    }

    public final int getLevel() {
        return level;
    }

    public final int getCount() {
        return count;
    }

    public final int getSlot() {
        return slot;
    }

    public final int getTier() {
        return tier;
    }
}
