package com.branelia.kingdoms.battle;

/**
 * Which units a unit list shows: those of one category (Unit.getCategory), or all for 0.
 */
public final class UpgradeFilter {
    private final int category;

    public UpgradeFilter(int category) {
        this.category = category;
    }

    public int getFilter() {
        return category;
    }
}
