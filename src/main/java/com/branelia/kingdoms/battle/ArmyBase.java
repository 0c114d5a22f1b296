/*
 * Holds one side's rank, level, label, group, kind, slot count, tier and timestamp behind final
 * accessors. It adds a few derived checks: kind compared with a given value, kind compared with
 * the current account's user id, and whether the timestamp is non-zero.
 */
package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.game.Game;

public class ArmyBase {
	protected int rank;
	protected int level;
	protected String label;
	protected LabeledValue group;
	protected int kind;
	protected int slots;
	protected int tier;
	protected long timestamp;

	public final void setGroup(LabeledValue group) {
		this.group = group;
	}

	public final void setRank(int rank) {
		this.rank = rank;
	}

	public final void setLabel(String label) {
		this.label = label;
	}

	public final int getRank() {
		return rank;
	}

	public final void setLevel(int level) {
		this.level = level;
	}

	public final String getLabel() {
		return label;
	}

	public final void setKind(int kind) {
		this.kind = kind;
	}

	public final int getLevelValue() {
		return level;
	}

	public final boolean isKindOf(int kind) {
		return this.kind == kind;
	}
	
	public final int getKind() {
		return this.kind;
	}
	
	public final void setSlots(int slots) {
		this.slots = slots;
	}

	public final int getSlots() {
		return this.slots;
	}

	public final void setTier(int tier) {
		this.tier = tier;
	}

	public final long getTimestamp() {
		return timestamp;
	}

	/**
	 * Reads the global Game.account, so the answer follows whichever account is current rather
	 * than this object alone.
	 */
	public final boolean isPrimary() {
		return kind == Game.account.getUserId();
	}

	/**
	 * Zero counts as "no timestamp", so an instance whose field was never assigned reports false.
	 */
	public final boolean hasTimestamp() {
		return timestamp != 0;
	}
}
