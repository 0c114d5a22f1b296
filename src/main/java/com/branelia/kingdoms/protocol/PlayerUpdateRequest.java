/*
 * Sends a player profile update built from a Player. The image, province, nick, gender, birthday
 * and sign are read once in the constructor, so values changed on the Player afterwards are not in
 * this request.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.Player;
import com.branelia.kingdoms.message.MessageType;
import com.branelia.kingdoms.message.PlayerUpdateMessage;

import java.io.OutputStream;

public final class PlayerUpdateRequest extends GameRequest {
    private PlayerUpdateMessage message;
    
    public PlayerUpdateRequest(Player player) {
        message = new PlayerUpdateMessage().setImage(player.getImage())
                .setProvince(player.getProvince()).setNick(player.getNick())
                .setGender(player.getGender()).setBirthday(player.getBirthday())
                .setSign(player.getSign());
        
    }

    @Override
    public final short getType() {
        return (short) MessageType.MSG_REQ_PLAYER_UPDATE.getNumber();
    }

    @Override
    protected final void writeBody(OutputStream os) {
        writeMessage(message, os);
    }
}
