package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.message.LordTroopInfoMessage;
import com.branelia.kingdoms.message.MessageType;

import java.io.OutputStream;

public final class LordTroopInfoRequest extends GameRequest {
    private LordTroopInfoMessage message;
    
    /**
     * target is an int here, while FiefInfoRequest takes a long target, so the two ids are not
     * interchangeable.
     */
    public LordTroopInfoRequest(int target) {
        message = new LordTroopInfoMessage().setTarget(target);
    }

    @Override
    public final short getType() {
        return (short) MessageType.MSG_REQ_OTHER_LORD_TROOP_INFO_QUERY.getNumber();
    }

    @Override
    protected final void writeBody(OutputStream os) {
        writeMessage(message, os);
    }
}
