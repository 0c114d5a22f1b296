/*
 * Decodes a successful march query body and converts its march entries with March.fromPackets, and
 * getMarches then returns that list; the list is null before readBody runs.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.March;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.MarchListMessage;

import io.protostuff.ProtostuffIOUtil;

import java.util.List;

/**
 * The answer to a march query: the marches found, in the server's order.
 */
public final class MarchListResponse extends GameResponse {
    private List<March> marches;

    public final List<March> getMarches() {
        return marches;
    }

    @Override
    protected final void readBody(byte[] bytes) throws GameException {
        MarchListMessage resp = new MarchListMessage();
        ProtostuffIOUtil.mergeFrom(bytes, resp, resp);
        marches = March.fromPackets(resp.getMarches());
    }
}
