package com.branelia.kingdoms.battle;

/**
 * One operation the player asks the server to carry out on one of his things: its type, the id of
 * the thing and an amount. QUEUE finishes the queue entry with the id at once, paying the amount
 * in coins. UPGRADE raises the castle building with the id to its next level, at the server's price.
 */
public final class OperationData {
    public static final int QUEUE = 1;
    public static final int UPGRADE = 2;

    private final int type;
    private final long target;
    private final int amount;

    public OperationData(int type, long target, int amount) {
        this.type = type;
        this.target = target;
        this.amount = amount;
    }

    public int getType() {
        return type;
    }

    public long getTarget() {
        return target;
    }

    public int getAmount() {
        return amount;
    }
}
