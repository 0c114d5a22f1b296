/*
 * Builds the request that moves troops for a manor. The manor and master ids are always set, while
 * the target and troop list are set only when given.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.ItemStack;
import com.branelia.kingdoms.message.ItemList;
import com.branelia.kingdoms.message.ManorMoveTroopMessage;
import com.branelia.kingdoms.message.MessageType;

import java.io.OutputStream;
import java.util.List;

public final class ManorMoveTroopRequest extends GameRequest {
    private ManorMoveTroopMessage message;

    public ManorMoveTroopRequest(long manorId, List troop, int masterId, long targetId) {
        message = new ManorMoveTroopMessage().setManorId(manorId).setMasterId(masterId);
        // A target id of zero or less counts as absent and is left unset, so 0 sends no target
        // field and 42 sends 42.
        if (targetId > 0) {
            message.setTargetId(targetId);
        }
        // A null or empty troop list leaves the troop field unset rather than sending an empty
        // ItemList.
        if (troop != null && !troop.isEmpty()) {
            message.setTroop(new ItemList().setItems(ItemStack.convertList(troop)));
        }
    }

    @Override
    public final short getType() {
        return (short) MessageType.MSG_REQ_MANOR_MOVE_TROOP.getNumber();
    }

    @Override
    protected final void writeBody(OutputStream os) {
        writeMessage(message, os);
    }
}
