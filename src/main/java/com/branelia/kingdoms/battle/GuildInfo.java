package com.branelia.kingdoms.battle;

/**
 * A guild (武盟): its id.
 */
public final class GuildInfo {
    private final int id;

    public GuildInfo(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
