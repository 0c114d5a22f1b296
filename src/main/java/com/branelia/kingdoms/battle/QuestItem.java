package com.branelia.kingdoms.battle;

/**
 * The quest a reward grants, as a reward list shows it: its icon and name.
 */
public final class QuestItem {
    private String icon;
    private String name;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
