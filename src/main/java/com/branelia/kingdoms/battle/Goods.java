package com.branelia.kingdoms.battle;

/**
 * A goods type; its name labels a hero-bonus member, or a gold pack for sale.
 */
public final class Goods {
    private String name;

    public String getName() {
        return name;
    }
}
