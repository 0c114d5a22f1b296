/*
 * Holds a hero's four attribute values, which have setters, plus level and power, which this class
 * reads but never assigns.
 */
package com.branelia.kingdoms.battle;

/**
 * Hero数值信息
 */
public final class HeroStats{
    private int strength;
    private int agility;
    private int intellect;
    private int spirit;
    private int level;
    private int power;

    /** As a stat rule row: the level from which the rule's power adds. */
    public final int getLevel() {
        return level;
    }

    public final int getPower() {
        return power;
    }
	
	public final int getStrength() {
		return strength;
	}
	public final void setStrength(int strength) {
		this.strength = strength;
	}
	public final int getAgility() {
		return agility;
	}
	public final void setAgility(int agility) {
		this.agility = agility;
	}
	public final int getIntellect() {
		return intellect;
	}
	public final void setIntellect(int intellect) {
		this.intellect = intellect;
	}
	public final int getSpirit() {
		return spirit;
	}
	public final void setSpirit(int spirit) {
		this.spirit = spirit;
	}
	
}
