/*
 * Reads the server's fief message. readBody merges the bytes into a FiefMessage and converts its
 * fief part with FiefData.fromMessage, and getFief returns null until readBody has run.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.FiefData;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.FiefMessage;

import io.protostuff.ProtostuffIOUtil;

public final class FiefResponse extends GameResponse {
    private FiefData fief = null;
   
    
    public final FiefData getFief() {
        return this.fief;
    }

    @Override
    public final void readBody(byte[] bytes) throws GameException {
        FiefMessage resp = new FiefMessage();
        ProtostuffIOUtil.mergeFrom(bytes, resp, resp);
        fief = FiefData.fromMessage(resp.getFief());
    }
}
