/*
 * Decodes a weak-remove answer. readBody stores the item bundle for getManor and replaces the city
 * state in GameState.cityManager with the one decoded from the message, which is not kept in a
 * field here.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.CityState;
import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.core.GameState;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.ManorWeakRemoveResultMessage;

import io.protostuff.ProtostuffIOUtil;

public final class ManorWeakRemoveResponse extends GameResponse {
    private ItemBundle manor;
    
    public final ItemBundle getManor() {
    	return this.manor;
    }

    @Override
    public final void readBody(byte[] bytes) throws GameException {
        ManorWeakRemoveResultMessage resp = new ManorWeakRemoveResultMessage();
        ProtostuffIOUtil.mergeFrom(bytes, resp, resp);
        manor = ItemBundle.fromMessage(resp.getInfo());
        CityState troop = CityState.fromMessage(resp.getCityState());
        GameState.cityManager.setCityState(troop);
    }
}
