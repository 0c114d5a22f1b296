/*
 * Holds one item's configuration and derives its price, affordability and labels from it. Pricing
 * hinges on rmbPrice. When rmbPrice is positive, getEffectivePrice, calcPercent, canAfford and
 * getCurrencyKey all use that currency; otherwise they use price. canAfford compares against
 * Game.account's matching balance, and item and type records are looked up in GameData caches. Two
 * items are equal exactly when their ids match, and hashCode depends on the id alone to stay
 * consistent with that.
 */
package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;

public final class ItemInfo {
	private int id;
	private int level;
	private String description;
	private String extra;
	private int duration;
	private int limit;
	private int sortOrder;
	private short category;
	private int actionType;
	private String name;
	private String icon;
	private String tag;
	private int price;
	private int rmbPrice;
	private int flag;
	private int ratio;
	private int rank;
	private int reqLevel;
	private int maxStack;
	private int cost;
	private int power;
	private String effectDesc;
	private int quality;
	/**
	 * isTradable treats only the value 1 as tradable, as isFlag does for flag.
	 */
	private byte tradable;

	public final int getId() {
		return this.id;
	}

	/** The configured items a message list of (id, count) entries names; unknown ids are left out. */
	public static java.util.List fromMessageList(java.util.List entries) {
		java.util.List items = new java.util.ArrayList();
		// Each element must be an ItemEntry, or the cast throws ClassCastException.
		for (Object entry : entries) {
			ItemInfo item = GameData.itemCache
					.find(((com.branelia.kingdoms.message.ItemEntry) entry).getId().intValue());
			if (item != null) {
				items.add(item);
			}
		}
		return items;
	}

	public final void setTradable(byte tradable) {
		this.tradable = tradable;
	}

	public final void setId(int id) {
		this.id = id;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final void setCategory(short category) {
		this.category = category;
	}

	/**
	 * Example: an effective price of 200, percent 50 and num 3 need a balance of at least 300 in
	 * the currency isRmb picks; the product is plain int arithmetic.
	 */
	public final boolean canAfford(int percent, int num) {
		return isRmb() ? Game.account.getRmb() >= calcPercent(percent) * num : Game.account
				.getMoney() >= calcPercent(percent) * num;
	}

	public final int getCost() {
		return this.cost;
	}

	public final void setRank(int rank) {
		this.rank = rank;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	public final String getName() {
		return this.name;
	}

	public final void setCost(int cost) {
		this.cost = cost;
	}

	public final void setIcon(String icon) {
		this.icon = icon;
	}

	public final int getDuration() {
		return this.duration;
	}

	public final int getPrice() {
		return this.price;
	}

	public final void setPrice(int price) {
		this.price = price;
	}

	public final void setEffectDesc(String effectDesc) {
		this.effectDesc = effectDesc;
	}

	public final int getRmbPrice() {
		return this.rmbPrice;
	}

	public final void setDuration(int duration) {
		this.duration = duration;
	}

	public final void setExtra(String extra) {
		this.extra = extra;
	}

	/**
	 * Uses a class check rather than instanceof, so only exact ItemInfo instances can be equal.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ItemInfo other = (ItemInfo) obj;
		if (this.id != other.id)
			return false;
		return true;
	}

	public final String getDescription() {
		return this.description;
	}

	public final void setRmbPrice(int rmbPrice) {
		this.rmbPrice = rmbPrice;
	}

	public final void setTag(String tag) {
		this.tag = tag;
	}

	public final String getIcon() {
		return this.icon;
	}

	public final void setLevel(int level) {
		this.level = level;
	}

	public final int getLevel() {
		return this.level;
	}

	public final void setActionType(int actionType) {
		this.actionType = actionType;
	}

	@Override
	public final int hashCode() {
		// Keeps hashCode consistent with equals, which compares id alone; e.g. id 7 hashes to 38.
		int prime = 31;
		return prime + this.id;
	}

	/** The name of the item's type (its category in GameData.itemTypes); "" for an unknown type. */
	public final String getTypeName() {
		ItemType type = GameData.itemTypes.find(category);
		return type == null ? "" : type.getName();
	}

	public final String getEffectDesc() {
		return this.effectDesc;
	}

	public final void setMaxStack(int maxStack) {
		this.maxStack = maxStack;
	}

	public final String getExtra() {
		return this.extra;
	}

	public final void setLimit(int limit) {
		this.limit = limit;
	}

	public final void setFlag(int flag) {
		this.flag = flag;
	}

	public final boolean isFlag() {
		return this.flag == 1;
	}

	public final int getReqLevel() {
		return this.reqLevel;
	}

	public final void setRatio(int ratio) {
		this.ratio = ratio;
	}

	public final short getCategory() {
		return this.category;
	}

	public final void setReqLevel(int reqLevel) {
		this.reqLevel = reqLevel;
	}

	public final int getPower() {
		return power;
	}

	public final int getSortOrder() {
		return this.sortOrder;
	}

	public final void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public final int getQuality() {
		return quality;
	}

	public final void setPower(int power) {
		this.power = power;
	}


	public final void setQuality(int quality) {
		this.quality = quality;
	}

	/**
	 * A quality of 0 or below counts as none.
	 */
	public final boolean hasQuality() {
		return quality > 0;
	}

	public final boolean isTradable() {
		return tradable == 1;
	}

	/**
	 * Integer division truncates: price 199 at 50 percent gives 9950 / 100 = 99.
	 */
	public final int calcPercent(int percent) {
		return getEffectivePrice() * percent / 100;
	}

	public final String getTag() {
		return this.tag;
	}

	/**
	 * actionType 0 means no action, and getActionName then returns an empty string.
	 */
	public final boolean hasAction() {
		return this.actionType != 0;
	}

	public final String getActionName() {
		//
		// 1打开、2使用、3鉴定、4兑换、5分解、6合成、7召唤、8进化
		// 9锻造 10强化 11升级 12洗炼
		//
		String name = "";
		// Values outside 1 to 12 fall through the switch and leave the name empty.
		switch (this.actionType) {
		case 1:
			name = "打开";
			break;
		case 2:
			name = "使用";
			break;
		case 3:
			name = "鉴定";
			break;
		case 4:
			name = "兑换";
			break;
		case 5:
			name = "分解";
			break;
		case 6:
			name = "合成";
			break;
		case 7:
			name = "召唤";
			break;
		case 8:
			name = "进化";
			break;
		case 9:
			name = "锻造";
			break;
		case 10:
			name = "强化";
			break;
		case 11:
			name = "升级";
			break;
		case 12:
			name = "洗炼";
			break;
		}

		return name;
	}

	/**
	 * The prefix is always added, so with no action the result is the prefix alone.
	 */
	public final String getFullActionName() {
		return "全部" + getActionName();
	}

	public final boolean isRmb() {
		return this.rmbPrice > 0;
	}

	/**
	 * An item with both prices set uses rmbPrice; price counts only when rmbPrice is 0 or less.
	 */
	public final int getEffectivePrice() {
		return isRmb() ? this.rmbPrice : this.price;
	}

	/**
	 * Returns one of two placeholder keys, following the same currency choice.
	 */
	public final String getCurrencyKey() {
		return isRmb() ? "#rmb#" : "#money#";
	}

}
