/*
 * Plain holder for a range's minimum, maximum and count plus an extra value. The accessors only
 * store and return fields, and extra can be set but not read here.
 */
package com.branelia.kingdoms.battle;

public final class Range {
	private int minValue;
	private int count;
	private int maxValue;
	private int extra;

	public final int getMaxValue() {
		return this.maxValue;
	}

	public final void setMaxValue(int maxValue) {
		this.maxValue = maxValue;
	}

	public final int getMinValue() {
		return this.minValue;
	}

	public final void setMinValue(int minValue) {
		this.minValue = minValue;
	}

	public final int getCount() {
		return this.count;
	}

	public final void setCount(int count) {
		this.count = count;
	}

	public final void setExtra(int extra) {
		this.extra = extra;
	}
}
