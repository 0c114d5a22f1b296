/*
 * Builds the arena-attack request. The constructor packs the master index, catch time and lord
 * index into one ArenaAttackMessage, getType tags it with the arena-attack message number, and
 * writeBody serializes that message as the body.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.message.ArenaAttackMessage;
import com.branelia.kingdoms.message.MessageType;

import java.io.OutputStream;

public final class ArenaAttackRequest extends GameRequest {
    private ArenaAttackMessage message;

    public ArenaAttackRequest(int masterIndex, int catchTime, int lordIndex) {
        message = new ArenaAttackMessage().setMasterIndex(masterIndex).setCatchTime(catchTime).setLordIndex(lordIndex);

    }

    @Override
    public final short getType() {
        return (short) MessageType.MSG_REQ_ARENA_ATTACK.getNumber();
    }

    @Override
    protected final void writeBody(OutputStream os) {
        writeMessage(message, os);
    }
}
