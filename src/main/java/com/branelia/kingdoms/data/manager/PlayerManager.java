package com.branelia.kingdoms.data.manager;

import com.branelia.kingdoms.battle.BattleRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The battle records the player knows, by the location they are fought at. */
public final class PlayerManager {
	private final Map<Long, BattleRecord> records = new HashMap<Long, BattleRecord>();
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

	/** Drops the known records; the next server answers fill them again. */
	public void refresh() {
		synchronized (records) {
			records.clear();
		}
	}
}
