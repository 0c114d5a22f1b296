/*
 * Decodes a ManorInfoMessage into an ItemBundle and a CityState, both exposed by getters. readBody
 * only stores them in fields and, unlike the move and receive responses, does not touch
 * GameState.cityManager.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.CityState;
import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.ManorInfoMessage;

import io.protostuff.ProtostuffIOUtil;

public final class ManorInfoResponse extends GameResponse {
    private ItemBundle manor;
    private CityState troop;
    
    public final ItemBundle getManor() {
    	return this.manor;
    }

    @Override
    public final void readBody(byte[] bytes) throws GameException {
        ManorInfoMessage resp = new ManorInfoMessage();
        ProtostuffIOUtil.mergeFrom(bytes, resp, resp);
        manor = ItemBundle.fromMessage(resp.getInfo());
        troop = CityState.fromMessage(resp.getCityState());
    }
    
    public final CityState getTroop() {
    	return this.troop;
    }


}
