package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.message.Reward;

import java.util.List;

/**
 * What a march carries back (message reward entries), and the seconds until it can be collected.
 */
public final class Loot {
    private List items;
    private int duration;

    public static Loot fromPacket(Reward reward) {
        Loot loot = new Loot();
        loot.items = reward.getItems();
        loot.duration = reward.getDuration() == null ? 0 : reward.getDuration().intValue();
        return loot;
    }

    public List getItems() {
        return items;
    }

    public int getDuration() {
        return duration;
    }
}
