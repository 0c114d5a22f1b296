/*
 * Applies a manor move answer. readBody decodes the item bundle, updates Game.playerManager twice,
 * and stores the new city state in GameState.cityManager. The first update pairs the player
 * snapshot with the building snapshot, and the second sends the target player with no location.
 * Only the bundle has a getter.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.AllianceSnapshot;
import com.branelia.kingdoms.battle.CityState;
import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.battle.PlayerSnapshot;
import com.branelia.kingdoms.core.GameState;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.message.ManorMoveMessage;

import io.protostuff.ProtostuffIOUtil;

public final class ManorMoveResponse extends GameResponse {
    private ItemBundle manor;
    private CityState troop;
    private AllianceSnapshot location;
    private PlayerSnapshot target;
    
    public final ItemBundle getManor() {
    	return this.manor;
    }

    @Override
    public final void readBody(byte[] bytes) throws GameException {
        ManorMoveMessage resp = new ManorMoveMessage();
        ProtostuffIOUtil.mergeFrom(bytes, resp, resp);
        manor = ItemBundle.fromMessage(resp.getInfo());
        target = PlayerSnapshot.fromMessage(resp.getPlayer());
        location = AllianceSnapshot.fromResponse(resp.getBuilding());
        Game.playerManager.update(location, target);
        // This overwrites target, so after readBody the field holds the target player rather than
        // the first player snapshot.
        target = PlayerSnapshot.fromMessage(resp.getTargetPlayer());
        Game.playerManager.update(null, target);
        troop = CityState.fromMessage(resp.getCityState());
        GameState.cityManager.setCityState(troop);
    }
}
