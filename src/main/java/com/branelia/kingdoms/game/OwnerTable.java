package com.branelia.kingdoms.game;

import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.exception.GameException;

/**
 * GameData.massacreCache: the player who massacred a manor, by manor id,
 * asked of the game server the first time.
 */
public final class OwnerTable extends Table<Unit> {
    OwnerTable() {
        super(null, 1, Unit.class);
    }

    @Override
    public Unit get(long manorId) throws GameException {
        Unit owner = find(manorId);
        if (owner == null) {
            owner = GameClient.getInstance().fetchManorData(manorId, 2L).getUser();
            if (owner == null) {
                throw new GameException("no massacrer of manor " + manorId);
            }
            put(manorId, owner);
        }
        return owner;
    }
}
