package com.branelia.kingdoms.battle;

/**
 * One text of the announcement ticker; a recyclable one is shown once.
 */
public class ScrollMessage {
    private final String text;
    private final boolean recyclable;

    public ScrollMessage(String text, boolean recyclable) {
        this.text = text;
        this.recyclable = recyclable;
    }

    public String getText() {
        return text;
    }

    public boolean isRecyclable() {
        return recyclable;
    }
}
