package com.branelia.kingdoms.battle;

/**
 * A quest the quest window shows (filled by a later issue).
 */
public final class QuestData {
}
