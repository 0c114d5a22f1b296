package com.branelia.kingdoms.core;

import com.branelia.kingdoms.battle.FoodSupply;

/**
 * What the game server's manor answers leave on the client besides Game.playerManager: the
 * player's city (the route of the player's marches) and its food supply.
 */
public final class GameState {
    public static final CityManager cityManager = new CityManager();
    public static FoodSupply foodSupply;

    private GameState() {
    }
}
