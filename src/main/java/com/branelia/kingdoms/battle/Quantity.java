package com.branelia.kingdoms.battle;

/**
 * An id with an amount, as shown in a reward list.
 */
public final class Quantity {
    private final int id;
    private final int amount;

    public Quantity(int id, int amount) {
        this.id = id;
        this.amount = amount;
    }

    public int getId() {
        return id;
    }

    public int getAmount() {
        return amount;
    }
}
