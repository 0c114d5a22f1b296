package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.message.Entry2;

/**
 * A hero following a food supply: the server entry with the hero id, base id and position.
 */
public final class FollowerEntry {
    private Entry2 info;

    public static FollowerEntry fromEntry(Entry2 entry) {
        FollowerEntry follower = new FollowerEntry();
        follower.info = entry;
        return follower;
    }

    public Entry2 getInfo() {
        return info;
    }
}
