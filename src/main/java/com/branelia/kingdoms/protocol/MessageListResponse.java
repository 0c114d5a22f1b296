package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.ItemStack;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.MessageListMessage;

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
        com.a.a.r.a(bytes, resp, resp);
        // list is never null after readBody; it stays empty when the response has no items.
        list = new ArrayList();
        if (resp.hasItems()) {
        	list.addAll(ItemStack.convert(resp.getItems()));
        }
    }
}
