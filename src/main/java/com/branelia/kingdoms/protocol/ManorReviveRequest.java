/*
 * Sends a manor revive request for one id. The constructor puts the id into a ManorReviveMessage,
 * getType returns the manor-revive number, and writeBody serializes that message.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.message.ManorReviveMessage;
import com.branelia.kingdoms.message.MessageType;

import java.io.OutputStream;

public final class ManorReviveRequest extends GameRequest {
    private ManorReviveMessage message;

    public ManorReviveRequest(int mId) {
        message = new ManorReviveMessage().setId(mId);
    }

    @Override
    public final short getType() {
        return (short) MessageType.MSG_REQ_MANOR_REVIVE.getNumber();
    }

    @Override
    protected final void writeBody(OutputStream os) {
        writeMessage(message, os);
    }
}
