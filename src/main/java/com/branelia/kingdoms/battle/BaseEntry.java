/*
 * Mutable holder for a tier, a sort order, a label and a Unit icon. Subclasses can read the
 * protected fields directly, and the final accessors store and return values as given, with no
 * checks.
 */
package com.branelia.kingdoms.battle;

public class BaseEntry {
    protected int tier;
    protected int sortOrder;
    protected String label;
    protected Unit icon;

    public final int getTier() {
        return tier;
    }

    public final void setTier(int tier) {
        this.tier = tier;
    }

    public final void setIcon(Unit icon) {
        this.icon = icon;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final int getSortOrder() {
        return sortOrder;
    }

    public final void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public final String getLabel() {
        return label;
    }

    public final Unit getIcon() {
        return icon;
    }
}
