/*
 * Builds the list of resource slots, one for each entry of resourceTypes in array order. Each slot
 * gets a display name chosen by type with a "高级" prefix, plus exchange items looked up from the
 * cache.
 */
package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.message.AttrType;

import java.util.ArrayList;
import java.util.List;

public final class ResourceSlot {

	private AttrType type;
	private String name;
	private List items;
	
	/**
	 * The order of this array fixes the order of the returned list; only these seven types produce
	 * slots.
	 */
	private static final AttrType[] resourceTypes = {
		AttrType.ATTR_TYPE_MONEY,
		AttrType.ATTR_TYPE_FOOD, 
		AttrType.ATTR_TYPE_MATERIAL_0, 
		AttrType.ATTR_TYPE_MATERIAL_1, 
		AttrType.ATTR_TYPE_MATERIAL_2, 
		AttrType.ATTR_TYPE_MATERIAL_3, 
		AttrType.ATTR_TYPE_MATERIAL_4
		};
	
	public static List buildResourceList() {
		List resources = new ArrayList();
		for (int i = 0; i < resourceTypes.length; i++) {
			ResourceSlot slot = new ResourceSlot();
			slot.type = resourceTypes[i];
			switch (resourceTypes[i]) {
			case ATTR_TYPE_MONEY:
				slot.name = "钱庄";
				break;
			case ATTR_TYPE_FOOD:
				slot.name = "粮铺";
				break;
			case ATTR_TYPE_WOOD:
				slot.name = "木材矿";
				break;
			case ATTR_TYPE_MATERIAL_0:
				slot.name = "商号";
				break;
			case ATTR_TYPE_MATERIAL_1:
				slot.name = "铁矿";
				break;
			case ATTR_TYPE_MATERIAL_2:
				slot.name = "宝石矿";
				break;
			case ATTR_TYPE_MATERIAL_3:
				slot.name = "木场";
				break;
			case ATTR_TYPE_MATERIAL_4:
				slot.name = "石场";
				break;
			case ATTR_TYPE_MATERIAL_5:
				slot.name = "泪晶矿";
				break;
			case ATTR_TYPE_MATERIAL_6:
				slot.name = "水晶矿";
				break;
			default:
				slot.name = "";
				break;
			}
			// The prefix is added after the switch, so a type that falls to the default branch is
			// named just "高级".
			slot.name = "高级" + slot.name;

			// The items are keyed by the type's numeric value and an int read from the text cache.
			slot.items = GameData.exchangeCache.getListById(resourceTypes[i].value, GameData.textCache.getInt(1419, 2));

			resources.add(slot);
		}

		return resources;
	}

	public String getName() {
		return name;
	}

	public List getItems() {
		return items;
	}
	
}
