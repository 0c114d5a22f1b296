/*
 * Mutable holder for a slot number, a byte type code, a count and a capacity, with plain accessors
 * and no validation.
 */
package com.branelia.kingdoms.battle;

public final class SlotConfig {
	private int slot;
	private byte type;
	private int count;
	private int capacity;

	public final int getSlot() {
		return slot;
	}

	public final void setType(byte type) {
		this.type = type;
	}

	public final void setSlot(int slot) {
		this.slot = slot;
	}

	public final byte getType() {
		return type;
	}

	public final void setCount(int count) {
		this.count = count;
	}

	public final int getCount() {
		return count;
	}

	public final void setCapacity(int capacity) {
		this.capacity = capacity;
	}

	public final int getCapacity() {
		return capacity;
	}
}
