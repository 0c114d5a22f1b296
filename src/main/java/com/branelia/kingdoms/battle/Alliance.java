package com.branelia.kingdoms.battle;

import java.util.HashSet;
import java.util.Set;

/**
 * The user ids on the player's side: the members of the player's alliance and its allies.
 */
public final class Alliance {
    private final Set<Integer> memberIds = new HashSet<Integer>();
    private ArmyBase armyBase;

    public Alliance(Iterable<Integer> memberIds) {
        for (Integer id : memberIds) {
            this.memberIds.add(id);
        }
    }

    public boolean contains(int userId) {
        return memberIds.contains(userId);
    }

    /** The alliance's own record (name, level); null: nothing fills it yet. */
    public ArmyBase getArmyBase() {
        return armyBase;
    }
}
