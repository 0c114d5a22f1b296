package com.branelia.kingdoms.core;

import com.branelia.kingdoms.battle.AllianceSnapshot;
import com.branelia.kingdoms.battle.CityState;
import com.branelia.kingdoms.battle.PlayerSnapshot;

import java.util.HashMap;
import java.util.Map;

/**
 * The buildings (keyed by the id of the city they stand at) and the players that manor answers
 * named.
 */
public final class PlayerManager {
    private final Map<Long, AllianceSnapshot> locations = new HashMap<Long, AllianceSnapshot>();
    private final Map<Integer, PlayerSnapshot> players = new HashMap<Integer, PlayerSnapshot>();

    /** Either argument may be null; each given one replaces the entry with its id. */
    public synchronized void update(AllianceSnapshot location, PlayerSnapshot player) {
        if (location != null) {
            locations.put(location.getId(), location);
        }
        if (player != null) {
            players.put(player.getId(), player);
        }
    }

    /** Drops the building that stands at the given city. */
    public synchronized void remove(CityState city) {
        if (city != null) {
            locations.remove(city.getCityId());
        }
    }

    public synchronized AllianceSnapshot getLocation(long cityId) {
        return locations.get(cityId);
    }

    public synchronized PlayerSnapshot getPlayer(int id) {
        return players.get(id);
    }
}
