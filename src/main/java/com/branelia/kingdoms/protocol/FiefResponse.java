package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.FiefData;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.FiefMessage;

public final class FiefResponse extends GameResponse {
    /**
     * Stays null until readBody runs; after that it holds whatever FiefData.fromMessage returns.
     */
    private FiefData fief = null;
   
    
    public final FiefData getFief() {
        return this.fief;
    }

    @Override
    public final void readBody(byte[] bytes) throws GameException {
        FiefMessage resp = new FiefMessage();
        com.a.a.r.a(bytes, resp, resp);
        fief = FiefData.fromMessage(resp.getFief());
    }
}
