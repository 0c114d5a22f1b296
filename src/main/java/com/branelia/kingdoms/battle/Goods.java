package com.branelia.kingdoms.battle;

/**
 * A goods type; its name labels a hero-bonus member.
 */
public final class Goods {
    private String name;

    public String getName() {
        return name;
    }
}
