/*
 * Plain bean for a hero slot: its number, level and label, each set and read as is.
 */
package com.branelia.kingdoms.battle;

/**
 * @desc 英雄位实体
 */
public final class HeroSlot {
	
    private int slot;
    private int level;
    private String label;
	
	public final int getSlot() {
		return slot;
	}
	public final void setSlot(int slot) {
		this.slot = slot;
	}
	public final void setLabel(String label) {
		this.label = label;
	}
	public final int getLevel() {
		return level;
	}
	public final void setLevel(int level) {
		this.level = level;
	}
	public final String getLabel() {
		return label;
	}
}
