/*
 * Builds an alliance view from a Building response, holding the id, the members converted through
 * ItemStack.convert, an optional leader parsed by Rank.parse, and the tags. A null response gives
 * a null snapshot, and the leader stays null when the info has no leader. There are no setters;
 * id, members and leader are read through getters.
 */
package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.Building;

import java.util.List;

public final class AllianceSnapshot {
	private long id;
	private List members;
	private Rank leader;
	private List tags;

	private AllianceSnapshot() {
	}

	public AllianceSnapshot(byte b) {
		this.id = 0L;
	}

	public static AllianceSnapshot fromResponse(Building resp)
			throws GameException {
		AllianceSnapshot snapshot = null;
		if (resp == null) {
			snapshot = null;
		} else {
			snapshot = new AllianceSnapshot();

			snapshot.id = resp.getInfo().getId();
			snapshot.members = ItemStack.convert(resp.getInfo().getMembers());
			if ((resp.hasInfo()) && (resp.getInfo().hasLeader())) {
				snapshot.leader = Rank.parse(resp.getInfo().getLeader());
			}
			snapshot.tags = resp.getInfo().getTags();
		}
		return snapshot;
	}

	public final long getId() {
		return this.id;
	}

	public final List getMembers() {
		return this.members;
	}

	public final Rank getLeader() {
		return this.leader;
	}
}
