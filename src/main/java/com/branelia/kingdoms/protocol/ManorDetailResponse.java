/*
 * Turns a successful manor query body into a new ManorData by copying each part of the
 * ManorDetailMessage, one setter per part.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.battle.ManorData;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.message.ManorDetailMessage;

import io.protostuff.ProtostuffIOUtil;

/**
 * The answer to a manor data query. The parts the query's mask left out keep their defaults.
 */
public final class ManorDetailResponse extends GameResponse {
    private ManorData manor;

    public final ManorData getManor() {
        return manor;
    }

    @Override
    protected final void readBody(byte[] bytes) {
        ManorDetailMessage resp = new ManorDetailMessage();
        ProtostuffIOUtil.mergeFrom(bytes, resp, resp);
        // A new ManorData is built on each call, so nothing from an earlier body carries over.
        manor = new ManorData();
        manor.setId(resp.getId().longValue());
        manor.setTerritory(resp.getTerritory().intValue());
        manor.setOwnerId(resp.getOwnerId().intValue());
        // The user part is wrapped in a Unit and the slots are converted to an ItemBundle; the
        // alliance id and buffs are passed on as the message returns them.
        manor.setUser(new Unit(resp.getUser()));
        manor.setAllianceId(resp.getAllianceId());
        manor.setProtected(resp.getProtect().booleanValue());
        manor.setBuffs(resp.getBuffs());
        manor.setSlots(ItemBundle.fromMessage(resp.getSlots()));
    }
}
