package com.branelia.kingdoms.battle;

/**
 * The last private line to the player: who wrote it, and the icon the notice button shows for it.
 */
public final class ChatEntry {
    private final Unit sender;

    public ChatEntry(Unit sender) {
        this.sender = sender;
    }

    public Unit getSender() {
        return sender;
    }

    /** The game icon: the server's players carry no picture. */
    public String getIcon() {
        return "icon";
    }
}
