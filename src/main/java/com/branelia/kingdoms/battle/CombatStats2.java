package com.branelia.kingdoms.battle;

/**
 * Mutable holder of power, defense, speed, hit and dodge; all start at 0 and the setters enforce
 * no range.
 */
public final class CombatStats2 {
	private int power;
	private int defense;
	private int speed;
	private int hit;
	private int dodge;

	public final int getPower() {
		return this.power;
	}

	public final void setPower(int power) {
		this.power = power;
	}

	public final int getDefense() {
		return this.defense;
	}

	public final void setDefense(int defense) {
		this.defense = defense;
	}

	public final int getSpeed() {
		return this.speed;
	}

	public final void setSpeed(int speed) {
		this.speed = speed;
	}

	public final int getHit() {
		return this.hit;
	}

	public final void setHit(int hit) {
		this.hit = hit;
	}

	public final int getDodge() {
		return this.dodge;
	}

	public final void setDodge(int dodge) {
		this.dodge = dodge;
	}
}
