package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.Team;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.ItemListMessage;

import java.util.ArrayList;
import java.util.List;

public final class ItemListResponse extends GameResponse {
    private List items;

    public final List getItems() {
        // Never returns null. When items is null, a new empty list is returned on each call, so
        // anything added to it is lost.
        return items == null ? new ArrayList() : items;
    }

    @Override
    protected final void readBody(byte[] bytes) throws GameException {
        ItemListMessage resp = new ItemListMessage();
        com.a.a.r.a(bytes, resp, resp);
        this.items = Team.fromMessageList(resp.getItems());
    }
}
