/*
 * Sends a receive request for one manor slot. The constructor writes the slot number into the
 * message created with the field, and writeBody serializes that message.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.message.ManorReceiveMessage;
import com.branelia.kingdoms.message.MessageType;

import java.io.OutputStream;

public final class ManorReceiveRequest extends GameRequest {
    private ManorReceiveMessage message = new ManorReceiveMessage();

    public ManorReceiveRequest(int slot) {
        message.setSlot(slot);
    }

    @Override
    public final short getType() {
        return (short) MessageType.MSG_REQ_MANOR_RECEIVE.getNumber();
    }

    @Override
    protected final void writeBody(OutputStream os) {
        writeMessage(message, os);
    }
}
