package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.message.HeroPlacement;

/**
 * A hero following a food supply: the server entry with the hero id, base id and position.
 */
public final class FollowerEntry {
    private HeroPlacement info;

    public static FollowerEntry fromEntry(HeroPlacement entry) {
        FollowerEntry follower = new FollowerEntry();
        follower.info = entry;
        return follower;
    }

    public HeroPlacement getInfo() {
        return info;
    }
}
