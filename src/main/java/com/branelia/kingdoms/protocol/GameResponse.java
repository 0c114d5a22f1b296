package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.exception.GameException;

import java.util.Arrays;

/**
 * One answer of the game server: a PacketHeader, then the protostuff body that readBody decodes.
 */
public abstract class GameResponse {

    protected abstract void readBody(byte[] bytes) throws GameException;

    /**
     * frame is the header and the body. A non-zero status is thrown as a GameException carrying
     * that code, and the body is then not read.
     */
    public final void read(byte[] frame) throws GameException {
        PacketHeader header = new PacketHeader();
        header.parse(frame);
        if (header.getStatus() != 0) {
            throw new GameException(header.getStatus(), "服务器返回错误(" + header.getStatus() + ")");
        }
        readBody(Arrays.copyOfRange(frame, PacketHeader.getHeaderLength(), frame.length));
    }
}
