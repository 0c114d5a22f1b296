/*
 * Wraps a Gift message as a battle unit, forwarding most getters and setters to it; each setter
 * returns the Gift setter's result. isReserved and isLocked both test ids against
 * GameData.reserved, and the category name and reward resolve through GameData tables. equals and
 * hashCode use the unit id, while compareTo orders by timestamp, so sorting and equality rely on
 * different keys.
 */
package com.branelia.kingdoms.battle;

import android.text.TextUtils;

import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.message.Gift;
import com.branelia.kingdoms.rewards.Clock;

import java.io.Serializable;
import java.util.Date;

public final class Unit implements Serializable, Comparable {
	/**
	 * The no-arg constructor creates an empty Gift; the other constructor and wrap store the given
	 * reference as is.
	 */
	private Gift info;

	public Unit() {
		info = new Gift();
	}

	public Unit(Gift info) {
		this.info = info;
	}
	
	public static Unit wrap(Gift info) {
		return new Unit(info);
	}

	public static boolean isReserved(int kind) {
		return GameData.reserved.contains(kind);
	}

	public final Gift setUnitId(Integer id) {
		return info.setUnitId(id);
	}

	public final Gift setName(String name) {
		return info.setName(name);
	}

	public final Integer getUnitId() {
		return info.getUnitId();
	}

	public final Gift setStars(Integer stars) {
		return info.setStars(stars);
	}

	public final Integer getStars() {
		return info.getStars();
	}

	/** The VIP rank; the server's unit data carries none, so it is null. */
	public final VipInfo getVip() {
		return null;
	}

	public final String getDisplayName() {
		return info.getDisplayName();
	}

	public final Gift setSlot(Integer slot) {
		return info.setSlot(slot);
	}

	/**
	 * HTML-escapes the display name so it can be placed inside markup text.
	 */
	public final String getEscapedName() {
		return TextUtils.htmlEncode(info.getDisplayName());
	}

	public final Gift setLevel(Integer level) {
		return info.setLevel(level);
	}

	public final Integer getSlot() {
		return info.getSlot();
	}

	public final Gift setCost(Integer cost) {
		return info.setCost(cost);
	}

	@Override
	public final boolean equals(Object another) {
		// Compares unit ids with Integer.equals, so only another Unit with the same id is equal.
		return another instanceof Unit ? info.getUnitId().equals(((Unit) another).info.getUnitId()) : false;
	}

	@Override
	public final int hashCode() {
		return info.getUnitId().hashCode();
	}

	public final Integer getLevel() {
		return info.getLevel();
	}

	public final Gift setTimestamp(Integer timestamp) {
		return info.setTimestamp(timestamp);
	}

	public final Integer getCost() {
		return info.getCost();
	}

	public final Gift setTier(Integer tier) {
		return info.setTier(tier);
	}

	public final Integer getPower() {
		return info.getPower();
	}

	public final Gift setPower(Integer power) {
		return info.setPower(power);
	}

	public final Integer getTimestamp() {
		return info.getTimestamp();
	}

	public final Integer getDuration() {
		return info.getDuration();
	}

	public final int getSortOrder() {
		return info.getSortOrder();
	}

	public final String getDateText() {
		String text = "";
		try {
			// The timestamp is in seconds; multiplying by 1000L makes the millisecond product a
			// long, so 60 becomes Date(60000).
			text = Clock.dateFormat.format(new Date(info.getTimestamp().intValue() * 1000L));
		} catch (Exception e) {
			// a missing or invalid value yields an empty text
		}
		return text;
	}

	public final int getDateValue() {
		// Parses the formatted date text back with Clock.parse, so the value carries only what
		// Clock.dateFormat keeps.
		return Clock.parse(this.getDateText());
	}

	public final Integer getCategory() {
		return info.getCategory();
	}

	public final boolean isHighRank() {
		return info.getStars() > 1000;
	}

	public final boolean hasDuration() {
		return info.getDuration() > 0;
	}

	public final boolean hasCategory() {
		return info.getCategory() > 0;
	}

	public final boolean isDisplayable() {
		// False for reserved unit ids and for the current account's own id, true otherwise.
		return isReserved(info.getUnitId()) || Game.account.getUserId() == info.getUnitId() ? false : true;
	}

	/**
	 * Same test as isReserved, applied to this unit's id.
	 */
	public final boolean isLocked() {
		return GameData.reserved.contains(info.getUnitId());
	}

	public final String getCategoryName() {
		LabeledValue label;

		label = GameData.labels.find(info.getCategory());
		// Empty string when the category has no label or the label text is null.
		if (label == null || label.getLabel() == null)
			return "";
		else
			return label.getLabel();
	}

	public final UnitData getReward() {
		// Negative reward ids are clamped to 0 before the unit data lookup.
		return GameData.unitData.find(info.getReward() < 0 ? 0 : info
				.getReward());
	}

	@Override
	public final int compareTo(Object another) {
		Unit roster = (Unit) another;
		// Ascending by timestamp: 100 against 250 gives -150, so the earlier unit sorts first.
		return info.getTimestamp() - roster.info.getTimestamp();
	}
}
