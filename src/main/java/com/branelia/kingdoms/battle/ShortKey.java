/*
 * Comparable key whose ordering, equality and hash all depend only on its short order field.
 */
package com.branelia.kingdoms.battle;

public final class ShortKey implements Comparable {

	private short order = 0;

	public int compareTo(Object other) {
		ShortKey key = (ShortKey) other;
		// The difference of two shorts always fits in an int, and a null argument returns 1, so
		// this key sorts after null.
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
		ShortKey other = (ShortKey) obj;
		if (order != other.order)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		return 31 + order;
	}
	
}
