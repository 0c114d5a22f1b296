package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.ItemInfo2;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.ManorDataMessage;

public final class ManorDataResponse extends GameResponse {
    private ItemInfo2 manor;
    
    public final ItemInfo2 getManor() {
    	return this.manor;
    }

    @Override
    protected final void readBody(byte[] bytes) throws GameException {
        ManorDataMessage resp = new ManorDataMessage();
        com.a.a.r.a(bytes, resp, resp);
        // Only the manor is read; no GameState is changed by this response.
        manor = ItemInfo2.fromMessage(resp.getInfo());
    }
}
