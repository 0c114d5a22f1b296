/*
 * Turns hero requirement messages into immutable pairs of a value and an unlocked flag, keeping
 * the message order.
 */
package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.message.RequirementInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A requirement of a hero: its value and whether it is unlocked.
 */
public final class Requirement {
    private final int value;
    private final boolean unlocked;

    public Requirement(int value, boolean unlocked) {
        this.value = value;
        this.unlocked = unlocked;
    }

    /**
     * Null input gives an empty list, never null. Each element is cast to RequirementInfo while
     * iterating.
     */
    public static List<Requirement> fromMessages(List infos) {
        List<Requirement> list = new ArrayList<Requirement>();
        if (infos != null) {
            for (RequirementInfo info : (List<RequirementInfo>) infos) {
                // A null unlocked flag counts as locked, because Boolean.TRUE.equals(null) is
                // false.
                list.add(new Requirement(info.getValue().intValue(),
                        Boolean.TRUE.equals(info.getUnlocked())));
            }
        }
        return list;
    }

    public int getValue() {
        return value;
    }

    public boolean isUnlocked() {
        return unlocked;
    }
}
