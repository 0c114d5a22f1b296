package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.message.PlunderEntry;

/**
 * The share of each plundered item a march can take, in percent.
 */
public final class PlunderRule {
    private final int percent;

    public PlunderRule(int percent) {
        this.percent = percent;
    }

    /** The count of the entry's item this rule takes. */
    public int calc(PlunderEntry entry) {
        return entry.getCount().intValue() * percent / 100;
    }
}
