/*
 * Decodes an item list answer into two views of the same entries. The first is the list built by
 * Team.fromMessageList, and the second is a list of Hero objects built one per item. readBody
 * fills both from one ItemListMessage.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.battle.Team;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.Detail;
import com.branelia.kingdoms.message.Item;
import com.branelia.kingdoms.message.ItemListMessage;

import io.protostuff.ProtostuffIOUtil;

import java.util.ArrayList;
import java.util.List;

public final class ItemListResponse extends GameResponse {
    private List items;
    /**
     * Final and never cleared, so each readBody call on the same instance appends to it.
     */
    private final List<Hero> heroes = new ArrayList<Hero>();

    public final List getItems() {
        // Before readBody runs, or if the conversion gave null, a fresh empty list is returned
        // instead of null.
        return items == null ? new ArrayList() : items;
    }

    @Override
    protected final void readBody(byte[] bytes) throws GameException {
        ItemListMessage resp = new ItemListMessage();
        ProtostuffIOUtil.mergeFrom(bytes, resp, resp);
        this.items = Team.fromMessageList(resp.getItems());
        for (Item item : (List<Item>) resp.getItems()) {
            // Each item's hero is wrapped in a new Detail so that it can be passed to
            // Hero.fromData.
            heroes.add(Hero.fromData(new Detail().setHero(item.getHero())));
        }
    }

    /** The same heroes as the player's own Hero records, skills included. */
    public final List<Hero> getHeroes() {
        return heroes;
    }
}
