/*
 * Describes where a march comes from: a region id, a default count, three flags (home, friendly,
 * npc) and display text. It has no constructor arguments or setters, so callers can only read
 * these values.
 */
package com.branelia.kingdoms.battle;

/**
 * Where a march comes from; region 0 is the default origin of tracked battles.
 */
public final class Origin {
    private int regionId;
    private int defaultCount;
    private boolean home;
    private boolean friendly;
    private boolean npc;
    private String name;
    private String description;

    public int getRegionId() {
        return regionId;
    }

    public int getDefaultCount() {
        return defaultCount;
    }

    public boolean isHome() {
        return home;
    }

    public boolean isFriendly() {
        return friendly;
    }

    public boolean isNpc() {
        return npc;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
