/*
 * Numbers resource attributes 1 to 10 in declaration order, so value is always the ordinal plus
 * one.
 */
package com.branelia.kingdoms.message;

/**
 * Resource attributes.
 */
public enum AttrType {
	ATTR_TYPE_MONEY(1),
	ATTR_TYPE_FOOD(2),
	ATTR_TYPE_WOOD(3),
	ATTR_TYPE_MATERIAL_0(4),
	ATTR_TYPE_MATERIAL_1(5),
	ATTR_TYPE_MATERIAL_2(6),
	ATTR_TYPE_MATERIAL_3(7),
	ATTR_TYPE_MATERIAL_4(8),
	ATTR_TYPE_MATERIAL_5(9),
	ATTR_TYPE_MATERIAL_6(10);

	public final int value;

	private AttrType(int value) {
		this.value = value;
	}
}
