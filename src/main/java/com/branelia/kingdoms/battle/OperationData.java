package com.branelia.kingdoms.battle;

/**
 * One operation the player asks the server to carry out on one of his things: its type, the id of
 * the thing and an amount. QUEUE finishes the queue entry with the id at once, paying the amount
 * in coins. UPGRADE raises the castle building with the id to its next level, at the server's price.
 */
public final class OperationData {
    public static final int QUEUE = 1;
    public static final int UPGRADE = 2;
    /** Receives the novice rescue (no id, no amount). */
    public static final int NOVICE_RESCUE = 3;
    /** Makes the player with the id a friend of the player. */
    public static final int ADD_FRIEND = 4;
    /** Puts the player with the id on the player's enemy list. */
    public static final int ADD_ENEMY = 5;
    /** Keeps the battle with the id among the player's favourites; REMOVE_FAVORITE drops it. */
    public static final int ADD_FAVORITE = 6;
    public static final int REMOVE_FAVORITE = 7;
    /** Invites the player with the id into the player's alliance; WITHDRAW_INVITE takes the invitation back. */
    public static final int INVITE = 8;
    public static final int WITHDRAW_INVITE = 9;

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
