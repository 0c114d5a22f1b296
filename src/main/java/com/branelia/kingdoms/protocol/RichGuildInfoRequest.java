/*
 * Requests info about another guild by id. The constructor puts the guild id into a
 * RichGuildInfoMessage, and writeBody serializes it under the rich-guild info query type.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.message.MessageType;
import com.branelia.kingdoms.message.RichGuildInfoMessage;

import java.io.OutputStream;

public final class RichGuildInfoRequest extends GameRequest {
    private RichGuildInfoMessage message;
    
    public RichGuildInfoRequest(int guildId) {
        message = new RichGuildInfoMessage().setGuildId(guildId);
    }

    @Override
    public final short getType() {
        return (short) MessageType.MSG_REQ_OTHER_RICH_GUILD_INFO_QUERY
                .getNumber();
    }

    @Override
    protected final void writeBody(OutputStream os) {
        writeMessage(message, os);
    }
}
