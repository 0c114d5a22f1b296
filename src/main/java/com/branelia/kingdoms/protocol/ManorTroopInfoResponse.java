/*
 * Decodes a manor troop info answer into an item bundle, a converted CityState and the raw
 * CityInfo. Nothing is written to shared game state.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.CityState;
import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.CityInfo;
import com.branelia.kingdoms.message.ManorTroopInfoMessage;

import io.protostuff.ProtostuffIOUtil;

public final class ManorTroopInfoResponse extends GameResponse {
	private ItemBundle manor;
	private CityState troop;
	private CityInfo city;
	
	public final ItemBundle getManor() {
		return this.manor;
	}
	
	@Override
	public final void readBody(byte[] bytes) throws GameException {
		ManorTroopInfoMessage resp = new ManorTroopInfoMessage();
		ProtostuffIOUtil.mergeFrom(bytes, resp, resp);
		manor = ItemBundle.fromMessage(resp.getInfo());
		troop = CityState.fromMessage(resp.getCityState());
		// This is read from the message's city state rather than from the converted CityState, so
		// getCity returns the message's own CityInfo object.
		city = resp.getCityState().getCity();
	}

	/** The lord's city as the answer gives it. */
	public final CityInfo getCity() {
		return this.city;
	}

	public final CityState getTroop() {
		return this.troop;
	}

}
