/*
 * Sends the weak-remove request for the manor. Its body is a ManorWeakRemoveMessage created once
 * with no fields set.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.message.ManorWeakRemoveMessage;
import com.branelia.kingdoms.message.MessageType;

import java.io.OutputStream;

public final class ManorWeakRemoveRequest extends GameRequest {
    private ManorWeakRemoveMessage message = new ManorWeakRemoveMessage();
    
    @Override
    public final short getType() {
        return (short)MessageType.MSG_REQ_MANOR_WEAK_REMOVE.getNumber();
    }

    @Override
    protected final void writeBody(OutputStream os) {
        writeMessage(message, os);
    }
}
