/*
 * Decodes a manor sync answer into an item bundle only. No shared game state is touched, and
 * getManor returns null until readBody runs.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.ManorSyncMessage;

import io.protostuff.ProtostuffIOUtil;

public final class ManorSyncResponse extends GameResponse {
    private ItemBundle manor;
    
    public final ItemBundle getManor() {
    	return this.manor;
    }

    @Override
    protected final void readBody(byte[] bytes) throws GameException {
        ManorSyncMessage resp = new ManorSyncMessage();
        ProtostuffIOUtil.mergeFrom(bytes, resp, resp);
        manor = ItemBundle.fromMessage(resp.getInfo());
    }
}
