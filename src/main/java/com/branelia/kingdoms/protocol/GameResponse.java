package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.TextMessage;

import io.protostuff.ProtostuffIOUtil;

import java.util.Arrays;

/**
 * One answer of the game server: a PacketHeader, then the protostuff body that readBody decodes.
 */
public abstract class GameResponse {

    protected abstract void readBody(byte[] bytes) throws GameException;

    /**
     * frame is the header and the body. A non-zero status is thrown as a GameException carrying
     * that code, with the server's reason (a TextMessage body) when it sent one; readBody is then
     * not called.
     */
    public final void read(byte[] frame) throws GameException {
        PacketHeader header = new PacketHeader();
        header.parse(frame);
        if (header.getStatus() != 0) {
            String message = "服务器返回错误(" + header.getStatus() + ")";
            if (frame.length > PacketHeader.getHeaderLength()) {
                TextMessage reason = new TextMessage();
                ProtostuffIOUtil.mergeFrom(Arrays.copyOfRange(frame, PacketHeader.getHeaderLength(), frame.length), reason, reason);
                message = reason.getValue();
            }
            throw new GameException(header.getStatus(), message);
        }
        readBody(Arrays.copyOfRange(frame, PacketHeader.getHeaderLength(), frame.length));
    }
}
