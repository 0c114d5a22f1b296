/*
 * Represents one queue entry that can be sorted, serialized and refreshed from a later result.
 * Identity is the id, used by equals and hashCode, while compareTo sorts by order, so two
 * different entries with the same order compare as 0. The item and the dirty and resolved flags
 * are transient and are not serialized.
 */
package com.branelia.kingdoms.battle;

import java.io.Serializable;

public final class QueueEntry implements ResultCallback, Serializable,
		Comparable {
	private long id;
	private int kind;
	private int order;
	private int state;
	private int amount;
	private transient ItemInfo item;
	private transient boolean dirty = false;
	private transient boolean resolved = false;

	public final void clearResolved() {
		this.resolved = false;
	}

	public final void setOrder(int order) {
		this.order = order;
	}

	public final void setId(long id) {
		this.id = id;
	}

	public final void setItem(ItemInfo item) {
		this.item = item;
	}

	@Override
	public final void onResult(Object result) {
		if ((result instanceof QueueEntry)) {
			QueueEntry entry = (QueueEntry) result;
			this.id = entry.id;
			this.kind = entry.kind;
			this.order = entry.order;
			if (entry.amount != 0) {
				this.amount = entry.amount;
			}
			this.item = entry.item;
		}
	}

	public final void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	public final long getId() {
		return this.id;
	}

	public final void setKind(int kind) {
		this.kind = kind;
	}

	public final int getOrder() {
		return this.order;
	}

	public final void setState(int state) {
		this.state = state;
	}

	@Override
	public final int compareTo(Object obj) {
		QueueEntry op = (QueueEntry) obj;

		// A null argument sorts this entry after it. Otherwise the difference, e.g. 5 - 3 = 2,
		// puts the lower order first.
		return op == null ? 1 : this.order - op.order;
	}

	public final ItemInfo getItem() {
		return this.item;
	}

	public final int getKind() {
		return this.kind;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		QueueEntry other = (QueueEntry) obj;
		if (this.id != other.id)
			return false;
		return true;
	}

	public final int getState() {
		return this.state;
	}

	public final boolean isCompleted() {
		return this.state == 1;
	}

	@Override
	public final int hashCode() {
		return 31 + (int) (this.id ^ this.id >>> 32);
	}
}
