/*
 * Plain holder for a labeled entry with id, amount and level; the accessors only store and return
 * fields, and id has a setter but no getter.
 */
package com.branelia.kingdoms.battle;

public final class Summary {
	private String label;
	private int amount;
	private int level;
	private int id;

	public final int getLevel() {
		return this.level;
	}

	public final void setId(int id) {
		this.id = id;
	}

	public final void setLabel(String label) {
		this.label = label;
	}

	public final int getAmount() {
		return this.amount;
	}

	public final void setLevel(int level) {
		this.level = level;
	}

	public final String getLabel() {
		return this.label;
	}

	public final void setAmount(int amount) {
		this.amount = amount;
	}
}
