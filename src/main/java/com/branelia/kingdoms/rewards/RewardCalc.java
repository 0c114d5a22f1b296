/*
 * Static helpers for price and reward arithmetic. They build price texts from the price table,
 * compare an offer's value against a cost, and sum stack counts and values. They also compute a
 * capped total from lands, a hero and a percentage modifier, a hero's cost, and timer state for
 * states 2 and 4. Values come from GameData tables and config, and no state is kept between calls.
 */
package com.branelia.kingdoms.rewards;

import com.branelia.kingdoms.Constants;
import com.branelia.kingdoms.battle.BaseHero;
import com.branelia.kingdoms.battle.CostEntry;
import com.branelia.kingdoms.battle.CostRate;
import com.branelia.kingdoms.battle.FixedCost;
import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.battle.HeroDetail;
import com.branelia.kingdoms.battle.HeroStats;
import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.battle.ItemStack;
import com.branelia.kingdoms.battle.Land;
import com.branelia.kingdoms.battle.UpgradeItem;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.exception.GameException;

import java.text.DecimalFormat;
import java.util.List;

public final class RewardCalc {

	public static String buildTotalText(int itemId, int itemType, int count) {
		StringBuffer szSpoils = new StringBuffer("总价: ");
		List<UpgradeItem> items = fetchItems(itemId, itemType);
		for (UpgradeItem item : items) {
			// Each entry is formatted as the icon between # marks followed by x and
			// amount*count/RATE_SCALE; the amount is multiplied by the count before the division
			// and then rounded.
			szSpoils
					.append("#"
							+ item.getIcon()
							+ "#" 
							+ "x"
							+ MathUtil.roundToInt(item.getAmount()
									* count / Constants.RATE_SCALE)
							+ "   ");
		}
		return szSpoils.toString();
	}

	public static String buildUnitText(int itemId, int itemType) {
		StringBuffer szSpoils = new StringBuffer("单价: ");
		List<UpgradeItem> items = fetchItems(itemId, itemType);
		// The pattern shows at most one decimal and drops a trailing zero, e.g. 2.5 prints "2.5"
		// and 3.0 prints "3".
		DecimalFormat dm = new DecimalFormat("#.#");
		for (UpgradeItem item : items) {
			szSpoils.append("#" + item.getIcon() + "#" +  item.getName() + "x"
					+ dm.format(item.getAmount() /  Constants.RATE_SCALE) + "   ");
		}
		return szSpoils.toString();
	}

	/**
	 * Adds every price-table row for this id and type to an ItemBundle and returns its UpgradeItem
	 * list.
	 */
	private static List<UpgradeItem> fetchItems(int itemId, int itemType) {

		List<CostEntry> entries = GameData.priceTable.getListById(itemId, itemType);
		ItemBundle bundle = new ItemBundle();
		for (CostEntry entry : entries) {
			bundle.add(entry.getType(), entry.getItemId(), entry.getAmount());
		}
		return bundle.getItems();
	}

	public static boolean canAfford(CostRate resCost,
			List<ItemStack> offerSpoil) {
		// The sum is kept in a long, with each price cast before multiplying, so large counts do
		// not overflow int.
		long offerPrice = 0;
		if (offerSpoil != null && !offerSpoil.isEmpty()) {
			for (ItemStack stack : offerSpoil) {
				try {
					offerPrice += (long) GameData.lands.get(stack.getId()).getPrice()
							* stack.getCount();
				} catch (GameException e) {
				}
			}
		}
		return offerPrice >= resCost.getCost();
	}

	public static int sumProduct(List<ItemStack> request) {
		int total = 0;
		for (ItemStack stack : request) {
			int unitPrice = stack.getLand().getPrice();
			// The sum is plain int arithmetic and the list must not be null.
			total += stack.getCount() * unitPrice;
		}
		return total;
	}

	public static int sumWeightedValue(List<ItemStack> spoil) {
		if (spoil != null) {
			int total = 0;
			for (ItemStack stack : spoil) {
				int unitRate = stack.getLand().getRate();
				// Integer division happens per stack, so remainders are lost before summing, e.g.
				// count 3 at rate 500 gives 1500/1000 = 1.
				total += stack.getCount() * unitRate / 1000;
			}
			return total;
		}
		return 0;
	}

	public static int sumCounts(List<ItemStack> spoil) {
		int total = 0;
		if (!ListUtil.isEmpty(spoil)) {
			for (ItemStack stack : spoil) {
				total += stack.getCount();
			}
		}
		return total;
	}

	private static int sumCapped(List<ItemStack> itemList, BaseHero hero, CostRate scaleRate) {
		int terrainValue = 0;
		if (itemList != null && !itemList.isEmpty()) {
			for (ItemStack stack : itemList) {
				Land land = stack.getLand();
				if (land != null) {
					// Each land adds its count times multiplier/1000, rounded, e.g. 10 stacks at
					// 1500 add 15. Stacks without a land are skipped.
					terrainValue += MathUtil.roundToInt(stack.getCount()
							* (land.getMultiplier() / 1000.0f));
				}
			}
		}
		// A hero contributes its detail value only when its id is non-zero and it has a detail.
		if (hero != null && hero.getId() != 0) {
			HeroDetail detail = hero.getDetail();
			if (detail != null) {
				terrainValue += MathUtil.roundToInt(detail.getValue());
			}
		}
		if(scaleRate != null){
			// The modifier adds a percentage of the running total, e.g. 15 with rate 20 adds 3,
			// giving 18.
			terrainValue += MathUtil
					.roundToInt(terrainValue * (scaleRate.getRate() / 100.0f));
		}

		int cappedValue = GameData.textCache.getInt(1409,
				5);
		// The result never exceeds the value read from textCache.
		return terrainValue > cappedValue ? cappedValue : terrainValue;
	}

	public static int calcTotal(long cityId, long position,
			List<ItemStack> spoil, BaseHero hero) {
		// Returns 0 when both ids are equal, or when there are no stacks and no hero with a
		// positive id. Otherwise the capped sum is computed without a modifier.
		if ((cityId == position)
				|| ((spoil == null || spoil.isEmpty()) && (hero == null || hero
						.getId() <= 0))) {
			return 0;
		}
		return sumCapped(spoil, hero, null);
	}

	public static int calcTotalWithModifier(long cityId, long position,
			List<ItemStack> spoil, BaseHero hero, CostRate mod) {
		// Same guard as calcTotal, but the modifier is passed through to sumCapped.
		if ((cityId == position)
				|| ((spoil == null || spoil.isEmpty()) && (hero == null || hero
						.getId() <= 0))) {
			return 0;
		}
		return sumCapped(spoil, hero, mod);
	}

	public static int calcTotalCost(Hero hero) {
		List<HeroStats> stats = GameData.statRules.getListById(hero.getTemplate()
				.getId(), hero.getGrade());
		int cp = hero.getPower();
		// Adds the power of every stat row below the hero's current level, e.g. power 200 plus
		// rows worth 50 gives 250.
		for (HeroStats stat : stats) {
			if (stat.getLevel() < hero.getLevel()) {
				cp += stat.getPower();
			}
		}
		// The cost is the summed power scaled by the template's cost rate and added to its base
		// cost, e.g. 250*30/100 = 75 plus base 100 gives 175.
		int cost = hero.getTemplate().getCostRate() * cp / 100;
		int cexp =  hero.getTemplate().getBaseCost() + cost;
		try {
			// A fixed entry for the hero's key replaces the computed cost, and a failed lookup
			// keeps the computed value.
			FixedCost fixed = GameData.lookup
					.get(hero.getKey());
			if (fixed != null) {
				cexp = fixed.getValue();
			}
		} catch (GameException e) {
		}
		return cexp;
	}

	public static int getRemainingSeconds(int state, int endTime) {
		int rSec = 0;
		// Only states 2 and 4 have a countdown, measured in whole seconds of server time, e.g. end
		// 1060 at now 1000 gives 60. Other states, and times already passed, give 0.
		switch (state) {
		case 2:
			if ((int) (GameConfig.getServerTimeMillis() / 1000) - endTime < 0) {
				rSec = endTime - (int) (GameConfig.getServerTimeMillis() / 1000);
			}
			break;
		case 4:
			if ((int) (GameConfig.getServerTimeMillis() / 1000) - endTime < 0) {
				rSec = endTime - (int) (GameConfig.getServerTimeMillis() / 1000);
			}
			break;
		}
		return rSec;
	}
	
	public static int getState(int oState, int eTime) {
		int nState = oState;
		// Once the end time is reached, state 2 becomes 3 and state 4 becomes 0. Every other state
		// is returned unchanged.
		switch (oState) {
		case 2:
			if ((int) (GameConfig.getServerTimeMillis() / 1000) - eTime >= 0) {
				nState = 3;
			}
			break;
		case 4:
			if ((int) (GameConfig.getServerTimeMillis() / 1000) - eTime >= 0) {
				nState = 0;
			}
			break;
		}
		return nState;
	}

	
	/** 
	 * 将指定值除以基准值（配置1409-32，为0时取60）并取整
	 */
	public static int calcPercent(int value) {
		//基准值
		int default_value = GameData.textCache.getInt(1409,
				32);
		if (default_value == 0) {
			default_value = 60;
		}

		// Float division avoids integer truncation before rounding, e.g. 130 with base 60 gives
		// about 2.17, which rounds to 2.
		float percent = (value * 1.0f) / default_value;
		return MathUtil.roundToInt(percent);
	}

}
