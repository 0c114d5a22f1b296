/*
 * Parses the fixed header at the start of a packet buffer into a sequence number and a status,
 * which the getters expose.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.util.ByteUtils;

/**
 * Fixed-size packet header: an int sequence followed by a short status.
 */
public final class PacketHeader {
    /**
     * The header is the 4 bytes of the int plus the 2 bytes of the short. parse therefore needs at
     * least 6 bytes and reads the status at offset 4, right after the sequence.
     */
    private static int headerLength = 6;

    private int sequence;
    private short status;

    public static int getHeaderLength() {
        return headerLength;
    }

    public final int getSequence() {
        return sequence;
    }

    public final void parse(byte[] body) {
    	sequence = ByteUtils.readInt(body, 0);
        status = ByteUtils.readShort(body, 4);
    }

    public final short getStatus() {
        return status;
    }
}
