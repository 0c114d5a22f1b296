package com.branelia.kingdoms.battle;

/**
 * A game event the event window shows (filled by a later issue).
 */
public final class EventData {
}
