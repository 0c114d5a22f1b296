/*
 * Mutable triple of group, rank and index integers, each stored and returned unchanged by final
 * accessors with no range checks.
 */
package com.branelia.kingdoms.battle;

public final class SlotPosition {
    private int group;
    private int rank;
    private int index;

    public final int getGroup() {
        return group;
    }

    public final void setGroup(int group) {
        this.group = group;
    }

    public final int getRank() {
        return rank;
    }

    public final void setRank(int rank) {
        this.rank = rank;
    }

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }
}
