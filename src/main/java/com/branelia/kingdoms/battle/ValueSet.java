/*
 * Holds five int values (total, capacity, count, limit, level), each starting at 0; the setters
 * store any value without checks, and count has only a setter.
 */
package com.branelia.kingdoms.battle;

public final class ValueSet {
	private int total;
	private int capacity;
	private int count;
	private int limit;
	private int level;

	public final int getLimit() {
		return this.limit;
	}

	public final int getTotal() {
		return this.total;
	}

	public final void setCapacity(int capacity) {
		this.capacity = capacity;
	}

	public final void setLimit(int limit) {
		this.limit = limit;
	}

	public final void setTotal(int total) {
		this.total = total;
	}

	public final void setCount(int count) {
		this.count = count;
	}

	public final int getLevel() {
		return this.level;
	}

	public final void setLevel(int level) {
		this.level = level;
	}

	public final int getCapacity() {
		return this.capacity;
	}
}
