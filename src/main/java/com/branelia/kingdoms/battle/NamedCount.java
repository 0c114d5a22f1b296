/*
 * Mutable pair of a name and an integer count, stored and returned unchanged by final accessors.
 */
package com.branelia.kingdoms.battle;

public final class NamedCount {
    private String name;
    private int count;

    public final String getName() {
        return name;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final int getCount() {
        return count;
    }
}
