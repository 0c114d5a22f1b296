package com.branelia.kingdoms.message;

/**
 * The type of a BuildingStatus. A status bound to a resource sits 200 above its AttrType value, so
 * FOOD_ADD_SPEED is 200 + ATTR_TYPE_FOOD.
 */
public enum BuildingStatusType {
	BUILDING_STATUS_REVIVE_CD(1),
	BUILDING_STATUS_POP_ADD(2),
	BUILDING_STATUS_FOOD_ADD_SPEED(202);

	public final int value;

	private BuildingStatusType(int value) {
		this.value = value;
	}

	public final int getValue() {
		return this.value;
	}

	/**
	 * Null for a value that no constant has.
	 */
	public static BuildingStatusType fromValue(int value) {
		for (BuildingStatusType type : values()) {
			if (type.value == value) {
				return type;
			}
		}
		return null;
	}
}
