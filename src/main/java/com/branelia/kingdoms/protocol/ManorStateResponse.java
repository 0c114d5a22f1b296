/*
 * Decodes a manor state answer into an item bundle and writes two pieces of shared state. The city
 * state goes into GameState.cityManager, and the food supply goes into the static
 * GameState.foodSupply, replacing whatever was there.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.CityState;
import com.branelia.kingdoms.battle.FoodSupply;
import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.core.GameState;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.ManorStateMessage;

import io.protostuff.ProtostuffIOUtil;

public final class ManorStateResponse extends GameResponse {
    private ItemBundle manor;

    public final ItemBundle getManor() {
        return this.manor;
    }

    @Override
    protected final void readBody(byte[] bytes) throws GameException {
        ManorStateMessage resp = new ManorStateMessage();
        ProtostuffIOUtil.mergeFrom(bytes, resp, resp);
        manor = ItemBundle.fromMessage(resp.getInfo());
        GameState.cityManager.setCityState(CityState.fromMessage(resp.getCityState()));
        // This assigns a new object, so code that kept a reference to the earlier FoodSupply still
        // holds the old values.
        GameState.foodSupply = FoodSupply.fromMessage(resp.getFoodSupply());
    }
}
