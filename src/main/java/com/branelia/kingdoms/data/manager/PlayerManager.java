package com.branelia.kingdoms.data.manager;

import com.branelia.kingdoms.battle.AllianceSnapshot;
import com.branelia.kingdoms.battle.BattleRecord;
import com.branelia.kingdoms.battle.CityState;
import com.branelia.kingdoms.battle.PlayerSnapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the player knows of the map: the battle records and the buildings (manor answers), each by
 * the location (city id) they stand at.
 */
public final class PlayerManager {
	private final Map<Long, BattleRecord> records = new HashMap<Long, BattleRecord>();
	private final Map<Long, AllianceSnapshot> locations = new HashMap<Long, AllianceSnapshot>();
	private final List<Integer> requests = new ArrayList<Integer>();

	/** The record at the location, or null. */
	public BattleRecord findRecord(long location) {
		synchronized (records) {
			return records.get(location);
		}
	}

	/** Ids of the players who asked to join the player, as the server last listed them. */
	public List<Integer> getRequestList() {
		synchronized (requests) {
			return new ArrayList<Integer>(requests);
		}
	}

	/** Keeps the server's list of the player's records, each by its location (those with none are left out). */
	public void setRecords(List<BattleRecord> list) {
		synchronized (records) {
			records.clear();
			for (BattleRecord record : list) {
				if (record.getRecord() != null && record.getRecord().getLocation() != null) {
					records.put((long) record.getRecord().getLocation().getId(), record);
				}
			}
		}
	}

	/** Drops the known records; the next server answers fill them again. */
	public void refresh() {
		synchronized (records) {
			records.clear();
		}
	}

	/** Either argument may be null; a given location replaces the entry with its id (players are not kept). */
	public synchronized void update(AllianceSnapshot location, PlayerSnapshot player) {
		if (location != null) {
			locations.put(location.getId(), location);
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
}
