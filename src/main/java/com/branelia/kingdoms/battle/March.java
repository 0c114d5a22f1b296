/*
 * Wraps one battle entry for display and decisions. fromPacket copies the packet fields, init then
 * resolves attacker and defender rosters from GameData.units and fills a missing origin, and
 * postInit loads the primary and secondary label groups. The query methods combine these fields
 * with the global GameData tables and the current account in Game to produce titles, role codes,
 * plunder keys, card lookups and recovery estimates. attackerStatus and defenderStatus give the
 * player's relation code to each side, and getRole, isAttacker, isDefender, getTroopType,
 * getBattleStateKey and the assist checks all build on them. Equality and hashing use only
 * battleId, while ordering splits that id into halves.
 */
package com.branelia.kingdoms.battle;

import android.util.Log;

import com.branelia.kingdoms.StateFlags;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.data.Repository;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.BattleExtras;
import com.branelia.kingdoms.message.BattlePacket;
import com.branelia.kingdoms.message.BattleType;
import com.branelia.kingdoms.message.PlunderEntry;
import com.branelia.kingdoms.message.StatKind;
import com.branelia.kingdoms.rewards.GeoTileUtil;
import com.branelia.kingdoms.rewards.RewardCalc;
import com.branelia.kingdoms.rewards.MathUtil;
import com.branelia.kingdoms.rewards.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public final class March implements Comparable {
	/**
	 * Extra reward entry count from the packet; loadReward can replace it and getDisplayExtraCount
	 * adds one for a held reward with positive duration.
	 */
	protected int extraCount;
	private long battleId;
	/**
	 * fromPacket uses entry 0 for battles already in GameData.battles, and init fills entry 0 when
	 * still null; isHome treats null as home, isFriendly and isNpc as false.
	 */
	private Origin origin;
	private int defenderType;
	private Rank location;
	/**
	 * Only read by getPower when no route is set; a route's resource total takes its place.
	 */
	private int power;
	private int state;
	private int stamp;
	private Loot reward;
	private LabeledValue primaryGroup;
	private LabeledValue secondaryGroup;
	private Unit attackerRoster;
	private int attackerType;
	private Unit defenderRoster;
	/**
	 * Set from outside; for friendly battles it supplies text ids, the resolve count, power and
	 * the cellar total used by calcPlunder.
	 */
	private CityState route;
	private BattleExtras extras;
	private boolean visible;
	private int duelType;

	// Relation code of the current player to the attacking side, -1 if none
	private int attackerStatus() {
		if (!StateFlags.isActive(state))
			return -1;
		// Checks run in a fixed order and the first match wins: own attack gives 1, duel attacks
		// and reserved attacker types give -1, then a tracked record may decide, and finally
		// alliance and category tests.
		if (attackerType == Game.account.getUserId())
			return 1;
		if (duelType == BattleType.E_BATTLE_DUEL_ATTACK.getCode())
			return -1;
		if (Unit.isReserved(attackerType))
			return -1;
		Alliance alliance = Game.alliances.current();
		// The tracked record decides only while hasPendingEvent holds; if the lookup throws, or
		// the record is open, not won, not lost and not a siege, control falls through to the
		// alliance and category checks below.
		if (hasPendingEvent()) {
			try {
				BattleRecord record = GameData.battles.get(battleId);
				if (!record.isOpen())
					return 2;
				if (record.isWon())
					return 4;
				// For a lost record, 3 only when the defender roster shares the account's
				// category, otherwise -1.
				if (record.isLost())
					return (defenderRoster != null && defenderRoster.getCategory().equals(Game.account.getCategory())) ? 3 : -1;
				if (record.isSiege()) {
					if (alliance != null && alliance.contains(attackerType) && !alliance.contains(defenderType))
						return 2;
					return -1;
				}
			} catch (GameException e) {
				// fall back to the checks below
			}
		}
		// 2 when the current alliance holds the attacker but not the defender; otherwise 3 when
		// the defender shares the account's category while the attacker roster is a non-reserved
		// unit of another category; otherwise -1.
		return (alliance != null && alliance.contains(attackerType) && !alliance.contains(defenderType)) ? 2
			: (defenderRoster != null && defenderRoster.getCategory().equals(Game.account.getCategory())
					&& !Unit.isReserved(attackerRoster.getUnitId())
					&& attackerRoster.getCategory().intValue() != Game.account.getCategory().intValue()) ? 3
			: -1;
	}

	public static March fromPacket(BattlePacket battlePacket)
			throws GameException {
		// Only packet fields are copied; rosters, groups, route and extras stay null until init,
		// postInit and the setters run.
		March outer = new March();
		outer.battleId = battlePacket.getBattleId();
		// A battle already tracked ignores the packet's origin id and takes origin entry 0.
		if (GameData.battles.contains(outer.battleId))
			outer.origin = GameData.origins.get(0);
		else
			outer.origin = GameData.origins.get(battlePacket.getOriginId());
		// Location stays null when the packet carries none, which switches several text getters to
		// origin-based values.
		if (battlePacket.hasLocation())
			outer.location = Rank.fromId(battlePacket.getLocationId());
		outer.defenderType = battlePacket.getDefenderType();
		outer.power = battlePacket.getPower();
		outer.state = battlePacket.getState();
		outer.stamp = battlePacket.getStamp();
		if (battlePacket.hasReward())
			outer.reward = Loot.fromPacket(battlePacket.getReward());
		outer.extraCount = battlePacket.getExtraCount();
		outer.attackerType = battlePacket.getAttackerType();
		outer.duelType = battlePacket.getDuelType();
		return outer;
	}

	/**
	 * Returns the text of the (id, ordinal) entry, or an empty string when no entry exists, so
	 * callers never receive null from here.
	 */
	private static String lookupText(long id, long ordinal) {
		TextEntry entry;

		entry = GameData.textLookup.find(id, ordinal);
		if (entry == null)
			return ("");
		else
			return (entry.getText());
	}

	/**
	 * Converts in input order; a null list yields an empty list, and a GameException from any
	 * packet propagates, so no partial list is returned.
	 */
	public static List<March> fromPackets(List<BattlePacket> packets)
			throws GameException {
		List<March> list = new ArrayList<March>();
		if (packets != null) {
			for (BattlePacket bp : packets) {
				list.add(March.fromPacket(bp));
			}
		}
		return list;
	}

	// Relation code of the current player to the defending side, -1 if none
	private int defenderStatus() {
		if (!StateFlags.isActive(state))
			return -1;
		if (defenderType == Game.account.getUserId())
			return 1;
		if (duelType == BattleType.E_BATTLE_DUEL_ATTACK.getCode())
			return -1;
		if (Unit.isReserved(defenderType))
			return -1;
		Alliance alliance = Game.alliances.current();
		if (hasPendingEvent()) {
			try {
				BattleRecord record = GameData.battles.get(battleId);
				if (!record.isOpen())
					return 2;
				if (record.isWon())
					return 4;
				// For a lost record, 3 only when the attacker roster shares the account's
				// category, otherwise -1.
				if (record.isLost())
					return (attackerRoster != null && attackerRoster.getCategory().equals(Game.account.getCategory())) ? 3 : -1;
				if (record.isSiege()) {
					if (alliance != null && alliance.contains(defenderType) && !alliance.contains(attackerType))
						return 2;
					return -1;
				}
			} catch (GameException e) {
				// fall back to the checks below
			}
		}
		// Unlike attackerStatus, code 3 here needs the defender roster's category to differ from
		// the account's and the primary group id to equal the account category.
		return (alliance != null && !alliance.contains(attackerType) && alliance.contains(defenderType)) ? 2
			: (defenderRoster != null && !Unit.isReserved(attackerType)
					&& !defenderRoster.getCategory().equals(Game.account.getCategory())
					&& this.getPrimaryId() == Game.account.getCategory().intValue()) ? 3
			: -1;
	}

	/**
	 * True only for an active, tracked battle whose record pending flag disagrees with whether the
	 * attacker type is reserved: not pending with a normal attacker, or pending with a reserved
	 * one. A failed lookup is printed and gives false.
	 */
	private boolean hasPendingEvent() {
		if (!StateFlags.isActive(state))
			return false;
		if (!isTracked())
			return false;
		try {
			BattleRecord br = GameData.battles.get(battleId);
			if (!br.isPending() && !Unit.isReserved(attackerType))
				return true;
			if (br.isPending() && Unit.isReserved(attackerType))
				return true;
		} catch (GameException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Supplies the item-template id for getCard. The order is: a friendly route's battle skill id,
	 * then a tracked record's resolve count, then the location's count rule, then the origin
	 * default. A failed tracked lookup falls through to the location and origin fallback.
	 */
	private int resolveCount() {
		if (this.isFriendly() && route != null)
			return route.getBattleSkillId();
		else if (GameData.battles.contains(battleId))
			try {
				return GameData.battles.get(battleId).getResolveCount();
			} catch (GameException e) {
				e.printStackTrace();
			}
		if (location == null)
			return origin.getDefaultCount();
		else {
			// A count rule of zero or less falls back to the origin default.
			int defaultCount = GameData.countRules.find(location.getId());
			return (defaultCount > 0) ? defaultCount : origin.getDefaultCount();
		}
	}

	/**
	 * Computes the plunder amount for one entry and needs route set. Example: calc gives 500 with
	 * multiplier 2, so cargo is 1000; with a cellar total of 400, binder ratio 50 and table ratio
	 * 80, the ratio is 0.5 * 0.8 = 0.4 and the result is (int)(0.4 * 600 / 2) = 120. Cargo at or
	 * below the cellar total gives 0.
	 */
	private int calcPlunder(PlunderRule plunderRate, PlunderEntry entry) {
		int cargo = plunderRate.calc(entry);
		int multiplier = GameData.multipliers.find(entry.getItemId());
		// A missing multiplier is treated as 1, so cargo is unchanged and the final division never
		// divides by zero.
		if (multiplier == 0)
			multiplier = 1;
		cargo *= multiplier;
		int isolated = this.route.getCellarTotal();
		// Binder 2 is used when the player defends or when the primary group id differs from the
		// account category, binder 1 otherwise.
		int scenario = this.isAlerted() ? 2
				: (this.getPrimaryId() != Game.account.getCategory() ? 2 : 1);
		try {
			ItemBinder binder = GameData.binders.get(scenario);
			if (cargo > isolated) {
				// The ratio table is keyed by the timestamp of getAttackerRoster(), which is the
				// account's neutral unit when the player defends.
				float ratio = binder.getRatio() / 100.0F
						* (GameData.ratios.find(this
								.getAttackerRoster().getTimestamp()) / 100.0F);
				return (int) (ratio * (cargo - isolated) / multiplier);
			} else
				return 0;
		} catch (GameException ge) {
			Log.e("getPlunderCount", ge.getMessage());
		}
		return 0;
	}

	public final String getPrimaryName() {
		return (primaryGroup == null || primaryGroup.getLabel() == null) ? ""
				: primaryGroup.getLabel();
	}

	/**
	 * 0 when no primary group has been loaded.
	 */
	public final int getPrimaryId() {
		return primaryGroup == null ? 0 : primaryGroup.getValue();
	}

	/**
	 * Needs attackerRoster from init. A reserved attacker unit takes its group from the battle-id
	 * index, the same source loadSecondaryGroup uses; any other roster uses its category. With no
	 * roster, primaryGroup is left unchanged.
	 */
	public final void loadPrimaryGroup() {
		if (attackerRoster != null) {
			if (Unit.isReserved(attackerRoster.getUnitId())) {
				int index = GameData.battleIdIndex.find(battleId);
				primaryGroup = GameData.labels.findByIndex(index);
			} else
				primaryGroup = GameData.labels.find(attackerRoster
						.getCategory());
		}
	}

	public final String getSecondaryName() {
		return (secondaryGroup == null || secondaryGroup.getLabel() == null) ? ""
				: secondaryGroup.getLabel();
	}

	public final LabeledValue getSecondaryGroup() {
		return secondaryGroup;
	}

	public final void loadSecondaryGroup() {
		int index = GameData.battleIdIndex.find(battleId);
		secondaryGroup = GameData.labels.findByIndex(index);
	}

	public final boolean isEnabled() {
		return StateFlags.isActive(this.state);
	}

	public final boolean isAttacker() {
		return (this.attackerStatus() != -1);
	}

	public final boolean isDefender() {
		return (this.defenderStatus() != -1);
	}

	/**
	 * The attacker code wins, and the defender side is consulted only when attackerStatus is -1.
	 */
	public final int getRole() {
		int role = this.attackerStatus();
		if (role == -1)
			role = this.defenderStatus();
		return role;
	}

	/**
	 * Type id of the side the player relates to, attacker first, or 0 when neither; each call
	 * recomputes the statuses.
	 */
	public final int getTroopType() {
		return isAttacker() ? attackerType : (isDefender() ? defenderType : 0);
	}

	/**
	 * Friendly battles with a route are looked up by the route's city id, all others by the
	 * origin's region id, both paired with battleId.
	 */
	public final TextEntry getBattleInfo() {
		if (this.isFriendly() && this.route != null)
			return GameData.textLookup.find(route.getCityId(), this.battleId);
		else
			return GameData.textLookup.find(origin.getRegionId(), this.battleId);
	}

	/**
	 * 0 when no text entry exists; the lookup runs twice when one does.
	 */
	public final int getBattleLevel() {
		return this.getBattleInfo() == null ? 0 : this.getBattleInfo()
				.getLevel();
	}

	public final boolean isAlerted() {
		// True exactly when the current account's user id is the defender type.
		if (Game.account.getUserId() == this.defenderType) {
			this.isConfirmed();
			return true;
		}
		return false;
	}

	/**
	 * Uses the stamp-adjusted state from RewardCalc.getState rather than the raw state, and gives
	 * null when that is inactive. Own defence is checked before own attack, and reinforcement keys
	 * come from the status checks; a player related to neither side still gets the plain attack
	 * key.
	 */
	public final String getBattleStateKey() {
		int battleState = RewardCalc.getState(this.state, this.stamp);
		return (!StateFlags.isActive(battleState)) ? null : 
			this.defenderType == Game.account.getUserId() ? "battle_state_defend"
			: this.attackerType == Game.account.getUserId() ? "battle_state_attack"
			: this.isAttacker()	? "battle_state_reinforce_attack"
			: this.isDefender() ? "battle_state_reinforce_defend"
			: "battle_state_attack";
	}

	/**
	 * Only inactive friendly battles qualify, and the Boolean flag is null-checked before it is
	 * unboxed.
	 */
	public final boolean hasExtras() {
		return isFriendly() 
	            && !StateFlags.isActive(this.state) 
				&& extras != null
				&& extras.getFlag() != null && extras.getFlag();
	}

	/**
	 * For inactive friendly battles the account's own visibility applies when it defends, else the
	 * stored flag; every other battle is invisible.
	 */
	public final boolean isVisible() {
		return isFriendly() && !StateFlags.isActive(this.state) ?
				defenderType == Game.account.getUserId() ? 
						Game.account.getVisible() : visible
						: false;
	}

	/**
	 * -1 when no card template resolves.
	 */
	public final int getRecoverySeconds() {
		return this.getCard() != null ? this.getCard().getRecoverySeconds()
				: -1;
	}

	public final boolean hasRoster() {
		return (this.getAttackerRoster() != null
				&& !Unit.isReserved(this.getAttackerRoster().getUnitId()));
	}

	/**
	 * Null unless both origin and location are set.
	 */
	public final MapMarker getOwnerMarker() {
		return (this.origin != null && this.location != null) 
				? GameData.mapTable.find(origin.getRegionId(), location.getId()) 
						 : null;
	}

	/**
	 * True for an NPC battle with a location whose stored, non-reserved attacker roster has
	 * reached the location's maximum value for its sort order. This reads the field directly, not
	 * getAttackerRoster.
	 */
	public final boolean isLocked() {
		return this.isNpc() && this.location != null
				&& this.attackerRoster != null
				&& !this.attackerRoster.isLocked()
				&& this.location.getValueFor(this.attackerRoster.getSortOrder()) == this
						.location.getMaxValue();
	}

	/**
	 * Goes through getAttackerRoster, so a defending player is judged by the account's neutral
	 * unit.
	 */
	public final boolean isResolved() {
		return (this.getAttackerRoster() != null && !this
				.getAttackerRoster().isLocked())
				&& this.getAttackerRoster().hasDuration();
	}

	/**
	 * Requires a location and an attacker roster, since neither is null-checked here.
	 */
	public final boolean hasEnoughTroops() {
		return this.location.getValueFor(this.getAttackerRoster()
				.getSortOrder()) >= this.location.getMaxValue();
	}

	public final int getRecoveryTotal() {
		int slots = 0;
		if (this.location != null) {
			StatKind kind = StatKind.from(this.location.getKind());
			int value = this.location.getValueFor(kind, this
					.getAttackerRoster().getSortOrder());
			float rate = this.location.getRate(kind);
			int max = this.location.getMaxValue();
			// Example: max 100, value 65, rate 10 gives 35 / 10 = 3.5 as a float, which
			// MathUtil.roundUpToInt turns into an int that is multiplied by 10. A zero rate, a
			// value already at max, or a missing location gives 0.
			if (rate != 0 && value < max)
				slots = 10 * MathUtil.roundUpToInt((max - value) / rate);
		}
		return slots;
	}

	/**
	 * Fetches only when no reward with positive duration is held and the packet reported extras.
	 * The fetched reward and count replace the current ones only when the fetch returns a reward.
	 */
	public final void loadReward() throws GameException {
		if ((this.reward == null || this.reward.getDuration() <= 0)
				&& this.extraCount > 0) {
			FetchResult fetchResult = Repository.getInstance().findFetch(
					this.battleId);
			if (fetchResult.getReward() != null) {
				this.reward = fetchResult.getReward();
				this.extraCount = fetchResult.getExtraCount();
			}
		}
	}

	public final long getBattleId() {
		return battleId;
	}

	/**
	 * Copies the packet-level fields and shares the roster, reward and location references.
	 * Origin, groups, route, extras, visibility, attacker type and duel type keep this object's
	 * values. Power comes through source.getPower(), so a source route's resource total becomes
	 * this power. A null source changes nothing, and this is returned either way.
	 */
	public final March copyFrom(March source) {
		if (source != null) {
			battleId = source.battleId;
			defenderType = source.defenderType;
			power = source.getPower();
			state = source.state;
			stamp = source.stamp;
			reward = source.reward;
			extraCount = source.extraCount;
			attackerRoster = source.attackerRoster;
			location = source.location;
		}
		return this;
	}

	/**
	 * Produces "#<encoded item id>#<amount>", where amount is 0 without a rule and otherwise the
	 * formatted calcPlunder result.
	 */
	public final String buildKey(PlunderRule plunderRate, 
			PlunderEntry entry) {
		StringBuilder builder = new StringBuilder()
		.append('#').append(ItemBundle.encode(entry.getItemId()))
		.append('#').append(plunderRate == null ? (Object) Integer.valueOf(0)
				: (Object) NumberUtil.format(this.calcPlunder(plunderRate, entry)));
		return builder.toString();
	}

	public final void setDefenderType(int defenderType) {
		this.defenderType = defenderType;
	}

	public final void setBattleId(long battleId) {
		this.battleId = battleId;
	}

	public final void setAttackerRoster(Unit attackerRoster) {
		this.attackerRoster = attackerRoster;
	}

	public final void setLocation(Rank location) {
		this.location = location;
	}

	public final void setOrigin(Origin origin) {
		this.origin = origin;
	}

	public final void setReward(Loot reward) {
		this.reward = reward;
	}

	public final void setRoute(CityState route) {
		this.route = route;
	}

	public final void setExtras(BattleExtras extras) {
		this.extras = extras;
	}

	public final void setVisible(boolean visible) {
		this.visible = visible;
	}

	public final int getDefenderType() {
		return this.defenderType;
	}

	public final void setState(int state) {
		this.state = state;
	}

	public final void setDefenderRoster(Unit defenderRoster) {
		this.defenderRoster = defenderRoster;
	}

	public final int getState() {
		return this.state;
	}

	public final void setStamp(int stamp) {
		this.stamp = stamp;
	}

	public final int getStamp() {
		return this.stamp;
	}

	// Orders by the low 32 bits of the id descending, then by the high 32 bits ascending
	@Override
	public final int compareTo(Object another) {
		March batch = (March) another;
		int high = (int) (this.battleId >> 32);
		int otherHigh = (int) (batch.battleId >> 32);
		int low = (int) this.battleId;
		int otherLow = (int) batch.battleId;
		// Example: this low half 7 against another's 3 gives 3 - 7 = -4, so this sorts first;
		// equal low halves fall back to the high halves, smaller first.
		return low == otherLow ? high - otherHigh : otherLow - low;
	}

	public final void setPower(int power) {
		this.power = power;
	}

	public final Loot getReward() {
		return this.reward;
	}

	public final void setDuelType(int duelType) {
		this.duelType = duelType;
	}

	@Override
	public final boolean equals(Object source) {
		if (this == source)
			return true;
		if (source == null)
			return false;
		if (getClass() != source.getClass())
			return false;
		// Identity is the battle id alone, so two marches with different state but the same id are
		// equal, matching hashCode.
		March other = (March) source;
		return this.battleId != other.battleId ? false : true;
	}

	/**
	 * A route's resource total overrides the packet power.
	 */
	public final int getPower() {
		return this.route != null ? this.route.getResourceTotal()
				: this.power;
	}

	/**
	 * kind is passed as the first lookup key with battleId; empty string when no entry.
	 */
	public final String getLocalizedName(int kind) {
		TextEntry entry;

		entry = GameData.textLookup.find(kind, this.battleId);
		if (entry == null)
			return "";
		else
			return entry.getName();
	}

	public final Rank getLocation() {
		return this.location;
	}

	/**
	 * Same lookup as getLocalizedName but returns the entry's text.
	 */
	public final String getLocalizedText(int kind) {
		TextEntry entry;

		entry = GameData.textLookup.find(kind, this.battleId);
		if (entry == null)
			return "";
		else
			return entry.getText();
	}

	public final Origin getOriginValue() {
		return this.origin;
	}

	public final void setExtraCount(int extraCount) {
		this.extraCount = extraCount;
	}

	public final int getExtraCount() {
		return this.extraCount;
	}

	@Override
	public final int hashCode() {
		// Folds the 64-bit id by XOR of its halves and adds 31; for example, id 1 gives 1 + 31 =
		// 32.
		return (int) (this.battleId ^ (this.battleId >>> 32)) + 31;
	}

	public final CityState getRoute() {
		return this.route;
	}

	public final void setAttackerType(int attackerType) {
		this.attackerType = attackerType;
	}

	/**
	 * A missing origin counts as home.
	 */
	public final boolean isHome() {
		return this.origin == null ? true : this.origin.isHome();
	}

	public final boolean isFriendly() {
		return this.origin == null ? false : this.origin.isFriendly();
	}

	public final boolean isNpc() {
		return this.origin == null ? false : this.origin.isNpc();
	}

	public final boolean isTracked() {
		return GameData.battles.contains(this.battleId);
	}

	public final boolean isConfirmed() {
		if (this.origin != null) {
			@SuppressWarnings("unused")
			Origin confirmedOrigin = this.origin;
		}
		return false;
	}

	public final boolean isCancelled() {
		if (this.origin != null) {
			@SuppressWarnings("unused")
			Origin cancelledOrigin = this.origin;
		}
		return false;
	}

	/**
	 * Priority: a tracked record's title; otherwise a non-friendly battle uses the location
	 * template title or the origin name, and a friendly one uses the route city's entry name when
	 * the defender type is not reserved. A failed record lookup is printed and falls through.
	 */
	public final String getTitle() {
		if (GameData.battles.contains(this.battleId))
			try {
				return GameData.battles.get(this.battleId).getTitle();
			} catch (GameException e) {
				e.printStackTrace();
			}
		String title = "";
		if (!this.isFriendly())
			title = this.location != null ? this.location.getTemplate().getTitle()
					: this.origin.getName();
		else if (this.route != null && !Unit.isReserved(defenderType)) {
			TextEntry entry = GameData.textLookup.find(this.route.getCityId(), this.battleId);
			title = entry == null ? "" : entry.getName();
		}
		return title;
	}

	/**
	 * Unlike getTitle, friendly battles are checked before tracking, so a friendly tracked battle
	 * reads route text. Any exception from the record keeps an empty string.
	 */
	public final String getDescription() {
		String desc;
		if (this.isFriendly())
			desc = this.route == null ? "" : lookupText(this.route.getCityId(), this.battleId);
		else if (GameData.battles.contains(this.battleId)) {
			desc = "";
			try {
				BattleRecord base = 
					GameData.battles.get(this.battleId);
				desc = base.getDescription();
			}
			catch (Exception e) { 
				// keep the empty text
			}
		}
		else 
			desc = this.location != null ? this.location.getTemplate().getName()
					: this.origin.getDescription();
		return desc;
	}
	
	/**
	 * Same branches as getDescription, but a tracked record supplies its subtitle.
	 */
	public final String getSubtitle() {
		String desc;
		if (this.isFriendly())
			desc = this.route == null ? "" : lookupText(this.route.getCityId(), this.battleId);
		else if (GameData.battles.contains(this.battleId)) {
			desc = "";
			try {
				BattleRecord base = 
					GameData.battles.get(this.battleId);
				desc = base.getSubtitle();
			}
			catch (Exception e) { 
				// keep the empty text
			}
		}
		else 
			desc = this.location != null ? this.location.getTemplate().getName()
					: this.origin.getDescription();
		return desc;
	}
	
	/**
	 * Only non-friendly, non-NPC tracked battles produce text; every other case and any lookup
	 * failure give an empty string.
	 */
	public final String getExtraInfo() {
		String extra;
		if (this.isFriendly())
			extra = "";
		else if (this.isNpc())
			extra = "";
		else if (this.isTracked()) {
			try {
				extra = GameData.battles.get(this.battleId).getExtraInfo();
			}
			catch (GameException e) {
				extra = "";
			}
		}
		else 
			extra = "";
		return extra;
	}
	
	final public boolean hasLocation() {
		return location != null;
	}
	
	/**
	 * When the player defends, the account's neutral unit stands in for the stored roster;
	 * hasRoster, isResolved, hasEnoughTroops, getRecoveryTotal and calcPlunder all read through
	 * here.
	 */
	public final Unit getAttackerRoster() {
		return this.defenderType == Game.account.getUserId() ?
				Game.account.getNeutralUnit()
		        : this.attackerRoster;
	}

	public final int getAttackerTypeValue() {
		return this.attackerType;
	}
	
	public final Unit getDefenderRoster() {
		return this.defenderRoster;
	}

	/**
	 * resolveCount supplies the template id; a non-positive id or a failed lookup gives null.
	 */
	public final ItemTemplate getCard() {
		int resolveCount = this.resolveCount();
		try {
			return resolveCount <= 0 ? null
					: GameData.itemTemplates.get(resolveCount);
		} catch (GameException ge) {
			ge.printStackTrace();
		}
		return null;
	}

	public final String getCardName() {
		ItemTemplate template = this.getCard();
		return template == null ? "" : template.getName();
	}

	/**
	 * Example: extraCount 2 with a held reward of duration 30 gives 3; without such a reward it
	 * gives 2.
	 */
	public final int getDisplayExtraCount() {
		return reward != null && reward.getDuration() > 0 ? (extraCount + 1)
				: extraCount;
	}

	/** Resolves the rosters from the unit cache and a tracked battle's default origin. */
	public final void init() throws GameException {
		attackerRoster = GameData.units.find(attackerType);
		defenderRoster = GameData.units.find(defenderType);
		// Keeps an origin already set by fromPacket or setOrigin; only a missing one becomes entry
		// 0.
		if (origin == null)
			origin = GameData.origins.get(0);
	}

	/**
	 * Must follow init, because loadPrimaryGroup reads the attackerRoster that init fills.
	 */
	public final void postInit() {
		loadPrimaryGroup();
		loadSecondaryGroup();
	}

	/** Under way out or back: state 2 or 4 before its end stamp. */
	public final boolean isMoving() {
		int now = RewardCalc.getState(state, stamp);
		return now == 2 || now == 4;
	}

	/** The longitude (micro-degrees) of the centre of the battle's tile group. */
	public final int getLongitude() {
		return GeoTileUtil.tileCenterLon(GeoTileUtil.tileCenterKey(battleId));
	}

	/** The latitude (micro-degrees) of the centre of the battle's tile group. */
	public final int getLatitude() {
		return GeoTileUtil.tileCenterLat(GeoTileUtil.tileCenterKey(battleId));
	}

	/** An active battle can be joined on the attacking side by anyone not defending in it. */
	public final boolean canAssistAttack() {
		return isEnabled() && !isDefender();
	}

	/** An active battle can be joined on the defending side by anyone not attacking in it. */
	public final boolean canAssistDefend() {
		return isEnabled() && !isAttacker();
	}
}
