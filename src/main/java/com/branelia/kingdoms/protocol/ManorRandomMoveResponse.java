/*
 * Applies a random manor move answer to shared state. readBody decodes the bundle and the new city
 * state, removes the old city from the player manager, registers the new building with its player,
 * and then replaces the city state in GameState.cityManager.
 */
package com.branelia.kingdoms.protocol;

import com.branelia.kingdoms.battle.AllianceSnapshot;
import com.branelia.kingdoms.battle.CityState;
import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.battle.PlayerSnapshot;
import com.branelia.kingdoms.core.GameState;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.message.ManorRandomMoveMessage;

import io.protostuff.ProtostuffIOUtil;

public final class ManorRandomMoveResponse extends GameResponse {
    private ItemBundle manor;

    public final ItemBundle getManor() {
        return this.manor;
    }

    @Override
    public final void readBody(byte[] bytes) throws GameException {
        ManorRandomMoveMessage resp = new ManorRandomMoveMessage();
        ProtostuffIOUtil.mergeFrom(bytes, resp, resp);
        manor = ItemBundle.fromMessage(resp.getInfo());
        CityState troop = CityState.fromMessage(resp.getCityState());
        // This must run before setCityState below, because it reads the city state still held from
        // before the move.
        Game.playerManager.remove(GameState.cityManager.getCityState());
        AllianceSnapshot location = AllianceSnapshot
                .fromResponse(resp.getBuilding());
        PlayerSnapshot target = PlayerSnapshot.fromMessage(resp.getPlayer());
        Game.playerManager.update(location, target);
        // The city state is stored last, only after the player manager has dropped the old city.
        GameState.cityManager.setCityState(troop);
    }
}
