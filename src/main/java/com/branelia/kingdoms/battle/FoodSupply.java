/*
 * Holds a food supply's item stock, required and cost item lists, follower entries and timing
 * values, all filled once by fromMessage from a server response. Afterwards the stock list is
 * edited in place: addItems raises counts, addDeadItems lowers them through deductItems, and
 * getStock prunes empty stacks. getRemainingMinutes combines the stock with the city's food
 * building into a time estimate, which getConsumptionMessage and checkStockWarning show to the
 * player. getFoodStatus and getAmount derive their values from the server clock.
 */
package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.PlayerInfo;
import com.branelia.kingdoms.message.ArmyEntry;
import com.branelia.kingdoms.message.Coordinates;
import com.branelia.kingdoms.message.HeroPlacement;
import com.branelia.kingdoms.message.FoodSupplyResp;
import com.branelia.kingdoms.message.FoodSupplyInfo;
import com.branelia.kingdoms.message.StatusEntry;
import com.branelia.kingdoms.message.ThingInfo;
import com.branelia.kingdoms.message.ThingType;
import com.branelia.kingdoms.message.BuildingStatusType;
import com.branelia.kingdoms.rewards.Clock;
import com.branelia.kingdoms.rewards.ListUtil;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.wuxia.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FoodSupply {
	private int foodType;
	/**
	 * List of ItemStack, changed in place by addItems, deductItems and getStock; getStock hands
	 * out this same list.
	 */
	private List stock;
	private List requiredItems;
	private List costItems;
	private List followers;
	private int baseAmount;
	private int startTime;
	private int defaultAmount;
	private int expireTime;
	private long ownerId;
	private long lastCheckTime;

	/**
	 * Followers become an empty list rather than null when the response has none.
	 */
	public static FoodSupply fromMessage(FoodSupplyResp resp) throws GameException {
		FoodSupply data = new FoodSupply();
		FoodSupplyInfo dungeonSpot = resp.getInfo();
		data.ownerId = dungeonSpot.getOwnerId();
		data.stock = ItemStack.convert(dungeonSpot.getStockList());
		data.requiredItems = ItemStack.convert(dungeonSpot.getRequiredList());
		data.costItems = ItemStack.convert(dungeonSpot.getCostList());
		List list = new ArrayList();
		if (dungeonSpot.hasFollowers()) {
			for (Iterator iterator = dungeonSpot.getFollowersList().iterator(); iterator.hasNext();) {
				HeroPlacement entry = (HeroPlacement) iterator.next();
				list.add(FollowerEntry.fromEntry(entry));
			}
		}
		data.followers = list;
		data.foodType = dungeonSpot.getFoodType();
		data.startTime = dungeonSpot.getStartTime();
		data.baseAmount = dungeonSpot.getBaseAmount();
		data.defaultAmount = dungeonSpot.getDefaultAmount();
		data.expireTime = dungeonSpot.getExpireTime();
		return data;
	}

	/**
	 * The summary takes the id and name of the current account from Game.account, not ownerId, and
	 * is always marked not editable.
	 */
	public final FoodSummary createSummary() {
		FoodSummary result = new FoodSummary();
		result.setFollowers(getFollowers());
		result.setFoodType(this.foodType);
		result.setUserId(Game.account.getUserId());
		result.setUserName(Game.account.getName());
		result.setEditable(false);
		return result;
	}

	/**
	 * Returns false when the given list is empty, or when the sizes match and every required item
	 * is contained in it (ItemStack equality, order ignored). Returns true when requiredItems is
	 * empty, the sizes differ or a required item is absent. Example: required [A,B] with [B,A]
	 * gives false; with [A] gives true.
	 */
	public final boolean matchesRequired(List list) {
		boolean bool = true;
		if (ListUtil.isEmpty(list))
			bool = false;
		else if (ListUtil.isEmpty(this.requiredItems))
			bool = true;
		else if (list.size() != this.requiredItems.size())
			bool = true;
		else
			for (Iterator iterator = this.requiredItems.iterator(); iterator.hasNext();) {
				ItemStack stack = (ItemStack) iterator.next();
				if (!list.contains(stack)) {
					bool = true;
					break;
				}
				bool = false;
			}
		return bool;
	}

	/**
	 * Compares type with each stack's id and returns the count of the first match; returns 0 for a
	 * null or empty stock or no match.
	 */
	public final int getItemCount(int type) {
		if ((this.stock == null) || (this.stock.isEmpty()))
			return 0;
		Iterator iterator = this.stock.iterator();
		ItemStack stack;
		do {
			if (!iterator.hasNext())
				return 0;
			stack = (ItemStack) iterator.next();
		} while (stack.getId() != type);
		return stack.getCount();
	}

	// Lowers the stock by the given items (not below zero); items missing from a non-empty stock are appended
	private void deductItems(List items) {
		if ((items == null) || (items.isEmpty())) {
			return;
		}
		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			ItemStack item = (ItemStack) iterator.next();
			int index = 0;
			boolean contains = true;
			// contains becomes false only after the last slot is checked without a match; on an
			// empty stock the loop never runs. Counts are clamped, e.g. stock 5 minus 8 leaves 0,
			// and the zeroed stack stays until getStock removes it.
			while (index < this.stock.size()) {
				ItemStack stockItem = (ItemStack) this.stock.get(index);
				if (item.getId() == stockItem.getId()) {
					int remaining = stockItem.getCount() - item.getCount();
					if (remaining < 0) {
						remaining = 0;
					}
					stockItem.setCount(remaining);
					break;
				}
				if (index == this.stock.size() - 1)
					contains = false;
				index++;
			}
			if (!contains)
				this.stock.add(item);
		}
	}

	/**
	 * Deletes stacks with count 0 or below from the stored list itself, then returns that list,
	 * which may be null.
	 */
	public final List getStock() {
		if (this.stock != null)
			for (Iterator i = this.stock.iterator(); i.hasNext();) {
				ItemStack it = (ItemStack) i.next();
				if (it.getCount() <= 0)
					i.remove();
			}
		return this.stock;
	}

	public final List getRequiredItems() {
		return this.requiredItems;
	}

	public final List getCostItems() {
		// A null list yields a new empty list on each call; it is not stored, so adding to it
		// leaves this object unchanged.
		return this.costItems == null ? new ArrayList() : this.costItems;
	}

	public final List getFollowers() {
		return this.followers == null ? new ArrayList() : this.followers;
	}

	public final int getStartTime() {
		return this.startTime;
	}

	public final int getFoodType() {
		return this.foodType;
	}

	public final boolean isFullyConfigured() {
		return (!ListUtil.isEmpty(this.costItems)) && (!ListUtil.isEmpty(this.followers));
	}

	public final boolean hasFollower(long fid) {
		if (!ListUtil.isEmpty(this.followers)) {
			for (Iterator iterator = this.followers.iterator(); iterator.hasNext();) {
				FollowerEntry fe = (FollowerEntry) iterator.next();
				if (fid == fe.getInfo().getHeroId().longValue()) {
					return true;
				}
			}
			return false;
		}
		return false;
	}

	public final int getTotalStock() {
		int result = 0;
		int total;
		if ((this.stock == null) || (this.stock.isEmpty()))
			total = 0;
		else {
			total = 0;
			for (Iterator iterator = this.stock.iterator(); iterator.hasNext();) {
				ItemStack it = (ItemStack) iterator.next();
				total += it.getCount();
			}
		}
		// A negative sum, from negative counts or int overflow, is reported as 0.
		return total >= 0 ? total : result;
	}

	// Adds the counts of items already in a non-empty stock and appends the others
	public final void addItems(List items) {
		// Unmatched stacks are appended only after the loop, so the scan never sees them and two
		// incoming stacks with the same new id become two entries. Example: stock [A:2] plus [A:3,
		// B:1] gives [A:5, B:1].
		List newItems = new ArrayList();
		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			ItemStack item = (ItemStack) iterator.next();
			for (int index = 0; index < this.stock.size(); index++) {
				ItemStack stockItem = (ItemStack) this.stock.get(index);

				if (item.getId() == stockItem.getId()) {
					stockItem.setCount(stockItem.getCount() + item.getCount());
					break;
				}
				if (index == this.stock.size() - 1) {
					newItems.add(item);
				}
			}
		}
		if (!newItems.isEmpty())
			this.stock.addAll(newItems);
	}

	/**
	 * Only armies whose coordinates belong to the current account's user are read. From those,
	 * only THING_TYPE_DEAD things are taken, as ItemStacks of id and count that deductItems
	 * subtracts.
	 */
	public final void addDeadItems(PlayerInfo target) {
		if ((target == null) || (Game.session == null))
			return;
		List armies = target.getArmies();
		if (armies.isEmpty())
			return;
		List deadItems = new ArrayList();
		for (Iterator iterator = armies.iterator(); iterator.hasNext();) {
			ArmyEntry ae = (ArmyEntry) iterator.next();
			Coordinates cs = ae.getCoordinates();
			if (cs.getUserId().intValue() != Game.account.getUserId())
				continue;
			for (Iterator thingIterator = cs.getThings().iterator(); thingIterator.hasNext();) {
				ThingInfo thing = (ThingInfo) thingIterator.next();
				if (thing.getType().intValue() != ThingType.THING_TYPE_DEAD
						.getValue())
					continue;
				deadItems.add(new ItemStack(thing.getId().intValue(), thing
						.getCount().intValue()));
			}
		}
		deductItems(deadItems);
	}

	// Minutes until the food runs out, taking the food production building and its buff into account
	private int getRemainingMinutes() {
		// Hourly drain: each stack adds count * food cost / 1000, truncated per stack; e.g. 300
		// items at cost 400 add 120.
		int totalItemValue = 0;
		if (!ListUtil.isEmpty(this.stock))
			for (Iterator iterator = this.stock.iterator(); iterator.hasNext();) {
				ItemStack stack = (ItemStack) iterator.next();
				int ratio = stack.getLand().getFoodCost();
				totalItemValue += stack.getCount() * ratio / 1000;
			}
		int foodProdBase = Game.account.getFood();
		int infBufferAdd = 0;
		int perHourGain = 0;
		int finalDuration = 0;
		BuildingStatusType statusType = BuildingStatusType.BUILDING_STATUS_FOOD_ADD_SPEED;
		BuildingInfo building = null;
		for (Iterator iterator = Game.city.getBuildings().iterator(); iterator.hasNext();) {
			BuildingInfo candidate = (BuildingInfo) iterator.next();
			if (candidate.getStatusType() == statusType.value) {
				building = candidate;
				break;
			}
		}
		if (null != building){
			StatusEntry buff = building.getProductionStatus();
			if (buff!=null){
				infBufferAdd = buff.getValue();
				perHourGain = buff.getValue();
				int stored = foodProdBase + buff.getBase().intValue();
				int secondsGain = GameConfig.getServerTime() - buff.getTime().intValue();
				foodProdBase = stored + buff.getValue().intValue() * secondsGain / 3600;
			}
			buff = building.getBuffStatus();
			if(buff!=null){
				// The buff value acts as a percentage, e.g. 20 per hour at 150 gives 30.
				// finalDuration is the buff's remaining seconds, never negative.
				perHourGain = perHourGain * buff.getValue().intValue() / 100;
				finalDuration = buff.getTime().intValue() - GameConfig.getServerTime();
				if (finalDuration < 0){
					finalDuration = 0;
				}
			}
		}

		// When base production covers the drain the food never runs out, so Integer.MAX_VALUE
		// stands for unlimited.
		if(totalItemValue<=infBufferAdd){
			return Integer.MAX_VALUE;
		}else{
			// Minutes = (buff bonus over its remaining time + food on hand) * 60 / net hourly
			// drain; with no building, 600 food and a drain of 120 give 300. The part before 60L
			// is computed in int.
			long result = ((perHourGain-infBufferAdd) * finalDuration / 3600 + foodProdBase) * 60L / (totalItemValue-infBufferAdd);
			return result>Integer.MAX_VALUE?Integer.MAX_VALUE:(int)result;
		}
	}

	/**
	 * Hours = minutes / 60. Under 168 hours (seven days) it warns, showing the hours in red when
	 * above 1 and a fixed one-hour text for 0 or 1. Otherwise, including the unlimited case, it
	 * returns an empty string.
	 */
	public final String getConsumptionMessage() {
		int dur = 0;
		if (((dur = getRemainingMinutes() / 60) < 168) ) {
			return dur > 1 ? "你的口粮还够消耗"
					+ StringUtil.color(Clock.formatHours(dur), "red")
					+ "，无粮后弟子将会逃亡，请及时补充" : "你的口粮不够消耗"
					+ StringUtil.color("1小时", "red") + "啦，弟子很快就会逃亡，建议先补充口粮";
		}
		return "";
	}

	public final void checkStockWarning() {
		// Runs at most once per 1,800,000 ms (30 minutes). The time is stored before estimating,
		// so a check that shows nothing still starts a new wait.
		if (GameConfig.getServerTimeMillis() - this.lastCheckTime < 1800000L) {
			return;
		}
		this.lastCheckTime = GameConfig.getServerTimeMillis();
		int minutes = getRemainingMinutes();
		if (minutes < 60) {
			GameConfig
					.getController()
					.getNotifyMsg()
					.show("口粮储量不够啦",
							"你的口粮储备不够了，请及时补充，否则"
									+ StringUtil.color(new StringBuilder(
											String.valueOf(minutes))
											.append("分钟后你的弟子可能会逃亡")
											.toString(),
											R.color.k7_color25));
		}
	}

	/**
	 * Returns {current, max}: baseAmount plus hours since startTime times the hourly rate, clamped
	 * to [0, max] and truncated, or max when unlimited. Example: base 10, 2 hours at 5, max 15
	 * gives {15, 15}. An unknown foodType gives {0, 0}.
	 */
	public final int[] getFoodStatus() {
		int max = 0;
		FoodConfig fc = GameData.foodTable.find(this.foodType);
		int[] result = new int[2];
		if (fc != null) {
			float amount = this.baseAmount
					+ (GameConfig.getServerTime() - this.startTime)
					/ 3600.0F * fc.getHourlyRate();
			result[1] = (max = fc.getMax());
			amount = amount < 0.0F ? 0.0F : amount;
			amount = amount > max ? max : amount;
			result[0] = (int) (GameData.foodSettings.isUnlimited() ? max : amount);
		} else {
			result[0] = 0;
			result[1] = 0;
		}
		return result;
	}

	public final boolean hasFoodType() {
		return this.foodType != 0;
	}

	public final int getExpireTime() {
		return this.expireTime;
	}

	/**
	 * An expireTime of 0 means no expiry; otherwise the amount drops to 0 once server time reaches
	 * it.
	 */
	public final int getAmount() {
		if ((this.expireTime != 0)
				&& (GameConfig.getServerTime() >= this.expireTime))
			return 0;

		return this.defaultAmount;
	}
}
