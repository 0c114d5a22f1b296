package com.branelia.kingdoms.battle;

/**
 * The last entry of a chat channel: who wrote it, as an icon name.
 */
public final class ChatEntry {
    private final String icon;

    public ChatEntry(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }
}
