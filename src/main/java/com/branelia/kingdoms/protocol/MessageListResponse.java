/*
 * Decodes a message list answer into a list of the entries built by ItemStack.convert.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.ItemStack;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.MessageListMessage;

import io.protostuff.ProtostuffIOUtil;

import java.util.ArrayList;
import java.util.List;

public final class MessageListResponse extends GameResponse {
    private List list;

    public final List getList() {
        return this.list;
    }

    @Override
    protected final void readBody(byte[] bytes) throws GameException {
        MessageListMessage resp = new MessageListMessage();
        ProtostuffIOUtil.mergeFrom(bytes, resp, resp);
        // Each read makes a new list, and the list is empty rather than null when the message has
        // no items, so getList is null only before readBody runs.
        list = new ArrayList();
        if (resp.hasItems()) {
        	list.addAll(ItemStack.convert(resp.getItems()));
        }
    }
}
