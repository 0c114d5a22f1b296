package com.branelia.kingdoms.game;

/**
 * Experience bonuses of the campaign loot, kept in the text table in percent (100: no bonus):
 * (1409, 36) for player experience, (1409, 37) for hero experience.
 */
public final class ExpBonusConfig {
    public int getPlayerExpBonus() {
        return GameData.textCache.getInt(1409, 36);
    }

    public int getHeroExpBonus() {
        return GameData.textCache.getInt(1409, 37);
    }
}
