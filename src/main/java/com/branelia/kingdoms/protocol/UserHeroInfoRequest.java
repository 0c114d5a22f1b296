/*
 * Requests hero info about another user by target id, with an optional troop list. writeBody
 * serializes the message under the user-hero info query type.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.message.MessageType;
import com.branelia.kingdoms.message.UserHeroInfoMessage;

import java.io.OutputStream;
import java.util.List;

public final class UserHeroInfoRequest extends GameRequest {
    private UserHeroInfoMessage message;
    
    public UserHeroInfoRequest(int target, List troops) {
        message = new UserHeroInfoMessage().setTarget(target);
        // A null or empty list leaves troops unset, so the message then carries only the target.
        if (troops != null && !troops.isEmpty())
            message.setTroops(troops);
    }

    @Override
    public final short getType() {
        return (short) MessageType.MSG_REQ_OTHER_USER_HERO_INFO_QUERY
                .getNumber();
    }

    @Override
    protected final void writeBody(OutputStream os) {
        writeMessage(message, os);
    }
}
