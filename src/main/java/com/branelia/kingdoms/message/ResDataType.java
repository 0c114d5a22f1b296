package com.branelia.kingdoms.message;

/**
 * The kind of a reward resource. ITEM has the same value as ThingType.THING_TYPE_ITEM.
 */
public enum ResDataType {
	RES_DATA_TYPE_ITEM(2);

	public final int number;

	private ResDataType(int number) {
		this.number = number;
	}

	public final int getNumber() {
		return this.number;
	}
}
