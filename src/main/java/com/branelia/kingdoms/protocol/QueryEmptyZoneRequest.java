/*
 * Asks the server about empty zones for one fief. The fief id goes into a QueryEmptyZoneMessage at
 * construction, and writeBody serializes it under the empty-zone query type.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.message.MessageType;
import com.branelia.kingdoms.message.QueryEmptyZoneMessage;

import java.io.OutputStream;

public final class QueryEmptyZoneRequest extends GameRequest {
    private QueryEmptyZoneMessage message;

    public QueryEmptyZoneRequest(long fiefId) {
        message = new QueryEmptyZoneMessage().setFiefId(fiefId);
    }

    @Override
    public final short getType() {
        return (short) MessageType.MSG_REQ_QUERY_EMPTY_ZONE.getNumber();
    }

    @Override
    protected final void writeBody(OutputStream os) {
        writeMessage(message, os);
    }
}
