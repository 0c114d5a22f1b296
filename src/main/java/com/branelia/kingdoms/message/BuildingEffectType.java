/*
 * Lists the building effect kinds with fixed int codes 1 through 8, the numbers carried in a
 * BuildingEffect's type field.
 */
package com.branelia.kingdoms.message;

/**
 * The type of a BuildingEffect, compared by value.
 */
public enum BuildingEffectType {
	BUILDING_EFFECT_BATTLE_SKILLID(1),
	BUILDING_EFFECT_ARM_TOTAL(2),
	BUILDING_EFFECT_ARM_HP_ADD(3),
	BUILDING_EFFECT_ARMID(4),
	BUILDING_EFFECT_SITE_TOTAL(5),
	BUILDING_EFFECT_FIEF_TOTAL(6),
	BUILDING_EFFECT_STORE_TOTAL(7),
	BUILDING_EFFECT_CELLAR_TOTAL(8);

	public final int value;

	private BuildingEffectType(int value) {
		this.value = value;
	}

	public final int getValue() {
		return this.value;
	}
}
