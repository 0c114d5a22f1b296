package com.branelia.kingdoms.battle;

/**
 * A quest granted with a reward; the item is null when the quest has nothing to show.
 */
public final class QuestReward {
    private QuestItem item;

    public QuestItem getItem() {
        return item;
    }
}
