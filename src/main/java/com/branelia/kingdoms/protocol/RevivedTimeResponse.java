package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.message.RevivedTimeMessage;

public final class RevivedTimeResponse extends GameResponse {
    private long time;

    /**
     * time stays zero until readBody runs.
     */
    public final long getTime() {
        return this.time;
    }

    @Override
    public final void readBody(byte[] bytes) {
        RevivedTimeMessage resp = new RevivedTimeMessage();
        com.a.a.r.a(bytes, resp, resp);
        time = resp.getTime();
    }
}
