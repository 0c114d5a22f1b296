package com.branelia.kingdoms.core;

import com.branelia.kingdoms.battle.FoodSupply;

/**
 * What the game server's manor answers leave on the client: the known players and buildings, the
 * player's city and its food supply.
 */
public final class GameState {
    public static final PlayerManager playerManager = new PlayerManager();
    public static final CityManager cityManager = new CityManager();
    public static FoodSupply foodSupply;

    private GameState() {
    }
}
