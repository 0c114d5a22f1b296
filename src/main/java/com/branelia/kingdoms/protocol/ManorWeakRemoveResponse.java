package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.CityState;
import com.branelia.kingdoms.battle.ItemInfo2;
import com.branelia.kingdoms.core.GameState;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.ManorWeakRemoveResultMessage;

import io.protostuff.ProtostuffIOUtil;

public final class ManorWeakRemoveResponse extends GameResponse {
    private ItemInfo2 manor;
    
    public final ItemInfo2 getManor() {
    	return this.manor;
    }

    @Override
    public final void readBody(byte[] bytes) throws GameException {
        ManorWeakRemoveResultMessage resp = new ManorWeakRemoveResultMessage();
        ProtostuffIOUtil.mergeFrom(bytes, resp, resp);
        manor = ItemInfo2.fromMessage(resp.getInfo());
        // The response's city state replaces the global one. The troop is not kept, so only
        // getManor exposes data afterwards.
        CityState troop = CityState.fromMessage(resp.getCityState());
        GameState.cityManager.setCityState(troop);
    }
}
