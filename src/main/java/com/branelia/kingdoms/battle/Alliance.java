package com.branelia.kingdoms.battle;

import java.util.HashSet;
import java.util.Set;

/**
 * The user ids on the player's side: the members of the player's alliance and its allies.
 */
public final class Alliance {
    private final Set<Integer> memberIds = new HashSet<Integer>();
    private ArmyBase armyBase;

    public Alliance(Iterable<Integer> memberIds, ArmyBase armyBase) {
        for (Integer id : memberIds) {
            this.memberIds.add(id);
        }
        this.armyBase = armyBase;
    }

    public boolean contains(int userId) {
        return memberIds.contains(userId);
    }

    /** The alliance's own record (name, level) from GameData.armyBaseCache; null when it has none. */
    public ArmyBase getArmyBase() {
        return armyBase;
    }
}
