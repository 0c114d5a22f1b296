/*
 * Decodes a revived-time answer into a single long, which getTime returns and which stays 0 until
 * readBody runs.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.message.RevivedTimeMessage;

import io.protostuff.ProtostuffIOUtil;

public final class RevivedTimeResponse extends GameResponse {
    private long time;

    public final long getTime() {
        return this.time;
    }

    @Override
    public final void readBody(byte[] bytes) {
        RevivedTimeMessage resp = new RevivedTimeMessage();
        ProtostuffIOUtil.mergeFrom(bytes, resp, resp);
        time = resp.getTime();
    }
}
