package com.branelia.kingdoms.battle;

/**
 * An item template (a card or battle skill) with the seconds a march needs to recover after using it.
 */
public final class ItemTemplate {
    private int id;
    private String name;
    private int recoverySeconds;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRecoverySeconds() {
        return recoverySeconds;
    }
}
