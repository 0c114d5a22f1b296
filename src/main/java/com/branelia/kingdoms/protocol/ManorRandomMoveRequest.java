/*
 * Sends the random manor move request. The message number is the whole request, since writeBody
 * adds no body bytes.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.message.MessageType;

import java.io.OutputStream;

public final class ManorRandomMoveRequest extends GameRequest {

    @Override
    public final short getType() {
        return (short) MessageType.MSG_REQ_MANOR_RANDOM_MOVE.getNumber();
    }

    @Override
    protected final void writeBody(OutputStream os) {
    }
}
