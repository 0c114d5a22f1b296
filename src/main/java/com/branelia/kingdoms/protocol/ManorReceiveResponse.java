/*
 * Applies a manor receive answer. readBody stores the item bundle, pushes the new city state into
 * GameState.cityManager, updates the player manager once per building in the message with no
 * player, and keeps the raw data list. Only the bundle has a getter.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.AllianceSnapshot;
import com.branelia.kingdoms.battle.CityState;
import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.core.GameState;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.message.Building;
import com.branelia.kingdoms.message.ManorReceiveResultMessage;

import io.protostuff.ProtostuffIOUtil;

import java.util.Iterator;
import java.util.List;

public final class ManorReceiveResponse extends GameResponse {
    private ItemBundle manor;
    private CityState troop;
    private List dataList;
    
    public final ItemBundle getManor() {
    	return this.manor;
    }

    @Override
    public final void readBody(byte[] bytes) throws GameException {
        ManorReceiveResultMessage resp = new ManorReceiveResultMessage();
        ProtostuffIOUtil.mergeFrom(bytes, resp, resp);
        manor = ItemBundle.fromMessage(resp.getInfo());
        troop = CityState.fromMessage(resp.getCityState());
        // The city state is set before the building updates, so it is already replaced even if one
        // of the later casts throws.
        GameState.cityManager.setCityState(troop);
        Iterator iterator = resp.getBuildings().iterator();
        while (iterator.hasNext()) {
			// Each element is cast to Building, so an element of another type would throw
			// ClassCastException and skip the remaining updates and the data list.
			Building building = (Building)iterator.next();  
			Game.playerManager.update(AllianceSnapshot.fromResponse(building), null);
		}
        dataList = resp.getDataList();
    }
}
