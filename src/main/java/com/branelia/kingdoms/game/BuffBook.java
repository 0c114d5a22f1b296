package com.branelia.kingdoms.game;

import com.branelia.kingdoms.battle.ReportHeader;

/**
 * The description of each buff (type, sub type, level): title, icon name and text, from
 * data/buffs.txt.
 */
public final class BuffBook {
    private final Table<ReportHeader> table = new Table<ReportHeader>("buffs", 2, ReportHeader.class);

    /** The buff's description at this level, or null when the book has none. */
    public ReportHeader find(int typeId, int subtypeId, int level) {
        for (ReportHeader row : table.getListById(typeId, subtypeId)) {
            if (row.getLevel() == level) {
                return row;
            }
        }
        return null;
    }
}
