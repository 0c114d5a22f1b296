/*
 * Plain bean for one limit row: an id and a name, a lower and an upper bound, and a minimum and a
 * maximum value, all set through setters. The class checks no relation between them.
 */
package com.branelia.kingdoms.battle;

public final class HeroLimit {
	
    private int id;
    private String name;
    private int lowerBound;
    private int upperBound;
    private int minValue;
    private int maxValue;
	
	public final int getId() {
		return id;
	}
	public final void setId(int id) {
		this.id = id;
	}
	public final void setName(String name) {
		this.name = name;
	}
	public final int getLowerBound() {
		return lowerBound;
	}
	public final void setLowerBound(int lowerBound) {
		this.lowerBound = lowerBound;
	}
	public final int getUpperBound() {
		return upperBound;
	}
	public final void setUpperBound(int upperBound) {
		this.upperBound = upperBound;
	}
	public final int getMinValue() {
		return minValue;
	}
	public final void setMinValue(int minValue) {
		this.minValue = minValue;
	}
	public final int getMaxValue() {
		return maxValue;
	}
	public final void setMaxValue(int maxValue) {
		this.maxValue = maxValue;
	}
	
}
