/*
 * Comparable entry holding a time, a ShortKey and a short order. Comparison, equality and hashing
 * use only the order, so two keys with different times but equal orders are equal.
 */
package com.branelia.kingdoms.battle;

import java.util.Date;

public final class TimedKey implements Comparable {

	private Date time;
	private ShortKey key;
	private short order;

	public ShortKey getKey() {
		return key;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public void setOrder(short order) {
		this.order = order;
	}

	public int compareTo(Object other) {
		TimedKey key = (TimedKey) other;
		// Returns the order difference, which cannot overflow for shorts; a null argument returns
		// 1.
		return key == null ? 1 : (this.order - key.order);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TimedKey other = (TimedKey) obj;
		if (order != other.order)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		return 32 + order;
	}
	
}
