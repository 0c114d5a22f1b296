package com.branelia.kingdoms.battle;

/**
 * A row of a cost table (GameData.upgradeCostCache, GameData.priceTable): the data files name its
 * columns speed (the item type), hit (the item id) and dodge (the amount), so the fields keep those
 * names. All start at 0 and the setters enforce no range.
 */
public final class CostEntry {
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

	public final int getType() {
		return this.speed;
	}

	public final void setType(int speed) {
		this.speed = speed;
	}

	public final int getItemId() {
		return this.hit;
	}

	public final void setItemId(int hit) {
		this.hit = hit;
	}

	public final int getAmount() {
		return this.dodge;
	}

	public final void setAmount(int dodge) {
		this.dodge = dodge;
	}
}
