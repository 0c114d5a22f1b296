/*
 * Asks the server about another player's fief. The constructor wraps the target id in a
 * FiefInfoMessage, getType returns the other-fief-info query number, and writeBody serializes the
 * message.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.message.FiefInfoMessage;
import com.branelia.kingdoms.message.MessageType;

import java.io.OutputStream;

public final class FiefInfoRequest extends GameRequest {
    private FiefInfoMessage message;
    
    public FiefInfoRequest(long target) {
        message = new FiefInfoMessage().setTarget(target);
    }

    @Override
    public final short getType() {
        return (short) MessageType.MSG_REQ_OTHER_FIEF_INFO_QUERY.getNumber();
    }

    @Override
    protected final void writeBody(OutputStream os) {
        writeMessage(message, os);
    }
}
