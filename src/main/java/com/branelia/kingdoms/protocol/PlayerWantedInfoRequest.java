/*
 * Requests wanted info for a player. The constructor packs the player id, wanted id and time into
 * one message, getType returns the wanted-info query number, and writeBody serializes that
 * message.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.message.MessageType;
import com.branelia.kingdoms.message.PlayerWantedInfoMessage;

import java.io.OutputStream;

public final class PlayerWantedInfoRequest extends GameRequest {
    private PlayerWantedInfoMessage message;
    
    public PlayerWantedInfoRequest(int playerId, long wantedId, int time) {
        message = new PlayerWantedInfoMessage().setPlayerId(playerId)
                .setWantedId(wantedId).setTime(time);
    }

    @Override
    public final short getType() {
        return (short) MessageType.MSG_REQ_PLAYER_WANTED_INFO_QUERY
                .getNumber();
    }

    @Override
    protected final void writeBody(OutputStream os) {
        writeMessage(message, os);
    }
}
