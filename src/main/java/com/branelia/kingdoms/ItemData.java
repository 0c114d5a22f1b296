package com.branelia.kingdoms;

/**
 * Item amounts in cost tables are given per this many units.
 */
public final class ItemData {
    private ItemData() {
    }

    public static final int base = 1000;
}
