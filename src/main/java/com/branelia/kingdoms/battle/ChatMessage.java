/*
 * Holds one chat message, fixed at construction: who sent it, a channel code and the text.
 */
package com.branelia.kingdoms.battle;

/**
 * A chat message of the world or country channel.
 */
public final class ChatMessage {
    /**
     * The two channel codes isWorld and isCountry test against; any other code makes both return
     * false.
     */
    public static final int WORLD = 4;
    public static final int COUNTRY = 3;
    private final Unit sender;
    private final int channel;
    private final String content;

    public ChatMessage(Unit sender, int channel, String content) {
        this.sender = sender;
        this.channel = channel;
        this.content = content;
    }

    public Unit getSender() {
        return sender;
    }

    public boolean isWorld() {
        return channel == WORLD;
    }

    public boolean isCountry() {
        return channel == COUNTRY;
    }

    public String getContent() {
        return content;
    }
}
