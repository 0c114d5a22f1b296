/*
 * Names kinds of things with fixed numeric codes, readable through the value field or getValue.
 */
package com.branelia.kingdoms.message;

public enum ThingType {
	THING_TYPE_ITEM(2),
	THING_TYPE_BUILDING(3),
	THING_TYPE_HERO(4),
	THING_TYPE_ARM(5),
	THING_TYPE_WOUNDED(40),
	THING_TYPE_DEAD(41);

	public final int value;

	private ThingType(int value) {
		this.value = value;
	}

	public final int getValue() {
		return this.value;
	}
}
