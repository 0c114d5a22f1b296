package com.branelia.kingdoms.game;

import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.exception.GameException;

import java.util.ArrayList;
import java.util.List;

/**
 * GameData.units: the players (units) by user id, filled from the game server as lists need them.
 */
public final class UnitTable extends Table<Unit> {
    UnitTable() {
        super(null, 1, Unit.class);
    }

    /**
     * The units with these user ids, in the order of the ids; ids not held yet are asked of the
     * server first, and ids the server does not know are left out.
     */
    public List<Unit> load(List ids) throws GameException {
        List missing = new ArrayList();
        for (Object id : ids) {
            if (find(((Number) id).longValue()) == null) {
                missing.add(id);
            }
        }
        if (!missing.isEmpty()) {
            for (Unit unit : GameClient.getInstance().fetchUnits(missing)) {
                put(unit.getUnitId().longValue(), unit);
            }
        }
        List<Unit> units = new ArrayList<Unit>();
        for (Object id : ids) {
            Unit unit = find(((Number) id).longValue());
            if (unit != null) {
                units.add(unit);
            }
        }
        return units;
    }

    /** The unit with this user id; an id the server does not know throws. */
    public Unit fetch(int userId) throws GameException {
        List<Unit> found = load(java.util.Collections.singletonList(Integer.valueOf(userId)));
        if (found.isEmpty()) {
            throw new GameException("no player " + userId);
        }
        return found.get(0);
    }
}
