/*
 * Builds a post request that always carries the target and content, while the channel is set only
 * when it is positive.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.message.MessagePostMessage;
import com.branelia.kingdoms.message.MessageType;

import java.io.OutputStream;

public final class MessagePostRequest extends GameRequest {
    private MessagePostMessage message;
    
    public MessagePostRequest(int target, int channel, String content) {
        message = new MessagePostMessage().setTarget(target).setContent(content);
        // A channel of 0 or below is left unset, so no channel field is sent, while a channel of 2
        // is sent as 2.
        if (channel > 0) {
            message.setChannel(channel);
        }
    }

    @Override
    public final short getType() {
        return (short) MessageType.MSG_REQ_MESSAGE_POST.getNumber();
    }

    @Override
    protected final void writeBody(OutputStream os) {
        writeMessage(message, os);
    }
}
