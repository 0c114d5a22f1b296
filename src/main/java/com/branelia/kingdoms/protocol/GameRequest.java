package com.branelia.kingdoms.protocol;

import io.protostuff.LinkedBuffer;
import io.protostuff.ProtostuffIOUtil;
import io.protostuff.Schema;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * One request to the game server: a MessageType number and a protostuff body, which may be empty.
 */
public abstract class GameRequest {

    public abstract short getType();

    protected abstract void writeBody(OutputStream os) throws IOException;

    /** msg is a message class, which is its own schema. */
    @SuppressWarnings("unchecked")
    protected final void writeMessage(Object msg, OutputStream os) {
        try {
            ProtostuffIOUtil.writeTo(os, msg, (Schema<Object>) msg, LinkedBuffer.allocate());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The frame: int length of what follows, short type, int sequence, then the body.
     */
    public final byte[] encode(int sequence) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        writeBody(body);
        ByteArrayOutputStream frame = new ByteArrayOutputStream(10 + body.size());
        DataOutputStream out = new DataOutputStream(frame);
        out.writeInt(6 + body.size());
        out.writeShort(getType());
        out.writeInt(sequence);
        body.writeTo(out);
        return frame.toByteArray();
    }
}
