package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.message.Gift;
import com.branelia.kingdoms.message.GiftList;

import io.protostuff.ProtostuffIOUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer to a query of players by user id: one unit per player the server knows.
 */
public final class UnitListResponse extends GameResponse {
    private final List<Unit> units = new ArrayList<Unit>();

    public List<Unit> getUnits() {
        return units;
    }

    @Override
    protected void readBody(byte[] bytes) {
        GiftList resp = new GiftList();
        ProtostuffIOUtil.mergeFrom(bytes, resp, resp);
        for (Object gift : resp.getGifts()) {
            units.add(Unit.wrap((Gift) gift));
        }
    }
}
