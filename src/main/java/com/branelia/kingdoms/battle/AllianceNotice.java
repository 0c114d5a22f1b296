/*
 * Wraps one notice record for display. Type 18 records are alliance membership notices, told apart
 * by subtype 1 to 8, and type 19 records are events described by describeEvent. Callers set the
 * record, sender and alliance first. Each is-method reads the record's type and subtype, and the
 * matching describe-method builds a sentence from three parts: the time elapsed since the record's
 * time, the sender formatted by StringUtil.formatUnit, and, where an alliance is set, its label.
 * The is- and describe-methods dereference the record without a null check, whereas the two time
 * formatters and describeEvent return an empty string for a null record.
 */
package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.NoticeData;
import com.branelia.kingdoms.message.RewardEntry;
import com.branelia.kingdoms.rewards.Clock;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.wuxia.R;

import java.util.List;

public final class AllianceNotice {
	private int index;
	private ArmyBase alliance;
	private Unit sender;
	private Target target;
	private NoticeData record;
	private ItemInfo item;

	public final NoticeData getRecord() {
		return this.record;
	}

	public final void setIndex(int index) {
		this.index = index;
	}

	public final void setAlliance(ArmyBase alliance) {
		this.alliance = alliance;
	}

	public final void setSender(Unit sender) {
		this.sender = sender;
	}

	public final void setTarget(Target target) {
		this.target = target;
	}

	public final void setItem(ItemInfo item) {
		this.item = item;
	}

	public final void setRecord(NoticeData record) {
		this.record = record;
	}

	public final Unit getSender() {
		return this.sender;
	}

	public final ArmyBase getAlliance() {
		return this.alliance;
	}

	/**
	 * The eight is-methods test the same type 18 with distinct subtypes 1 to 8, so at most one of
	 * them is true for any record.
	 */
	public final boolean isInvite() {
		return (18 == this.record.getType().intValue())
				&& (1 == this.record.getSubType().intValue());
	}

	public final boolean isApply() {
		return (18 == this.record.getType().intValue())
				&& (2 == this.record.getSubType().intValue());
	}

	public final boolean isKick() {
		return (18 == this.record.getType().intValue())
				&& (3 == this.record.getSubType().intValue());
	}

	public final boolean isLeaderTransfer() {
		return (18 == this.record.getType().intValue())
				&& (4 == this.record.getSubType().intValue());
	}

	public final boolean isApproved() {
		return (18 == this.record.getType().intValue())
				&& (5 == this.record.getSubType().intValue());
	}

	public final boolean isRejected() {
		return (18 == this.record.getType().intValue())
				&& (6 == this.record.getSubType().intValue());
	}

	public final boolean isPromoted() {
		return (18 == this.record.getType().intValue())
				&& (7 == this.record.getSubType().intValue());
	}

	public final boolean isDemoted() {
		return (18 == this.record.getType().intValue())
				&& (8 == this.record.getSubType().intValue());
	}

	/**
	 * Unlike the other messages, the alliance label is appended here without color; with no
	 * alliance a generic possessive phrase stands in for it.
	 */
	public final String describeInvite() {
		StringBuilder sb = new StringBuilder();
        // Clock.formatElapsed turns the record time into an elapsed-time phrase, and each notice
        // sentence begins with it.
        sb.append(Clock.formatElapsed(this.record.getTime().intValue())).append("前，");
        sb.append(StringUtil.formatUnit(this.sender)).append(" 邀请你加入");
		if (this.alliance != null) {
			sb.append(this.alliance.getLabel()).append("武盟");
		} else
			sb.append("他的").append("武盟");
		return sb.toString();
	}

	public final String describeKick() {
		StringBuilder sb = new StringBuilder();
		sb.append(Clock.formatElapsed(this.record.getTime().intValue())).append("前，");

		// With no alliance the label is empty, so the sentence goes straight on to the leader's
		// title.
		String label = this.alliance != null ? new StringBuilder()
				.append(StringUtil.color(this.alliance.getLabel(),
						R.color.k7_color8)).append("武盟").toString()
				: "";
		sb.append(label).append("盟主").append(StringUtil.formatUnit(this.sender))
				.append("将你踢出了武盟，你已成为自由之身");
		return sb.toString();
	}

	public final String describeLeaderTransfer() {
		StringBuilder sb = new StringBuilder();
		// The same label, possibly empty, is used twice: before the old leader's title and again
		// in the closing phrase, where an empty one leaves the plain suffix.
		sb.append(Clock.formatElapsed(this.record.getTime().intValue())).append("前，原");
		String label = "";
		if (this.alliance != null) {
			label = new StringBuilder().append(
					StringUtil.color(this.alliance.getLabel(), R.color.k7_color8))
					.append("武盟").toString();
		}
		sb.append(label).append("盟主").append(StringUtil.formatUnit(this.sender))
				.append("将盟主之位转让给了你。你成为了");
		sb.append(label.isEmpty() ? "武盟" : label).append("新一任盟主!");
		return sb.toString();
	}

	public final String describeApply() {
		StringBuilder sb = new StringBuilder();
		sb.append(Clock.formatElapsed(this.record.getTime().intValue())).append("前，")
				.append(StringUtil.formatUnit(this.sender)).append("申请加入武盟");
		return sb.toString();
	}

	public final String describeApproved() {
		StringBuilder sb = new StringBuilder();
		sb.append(Clock.formatElapsed(this.record.getTime().intValue())).append("前，你已经被")
				.append(StringUtil.formatUnit(this.sender)).append("批准加入");
		// The alliance name is optional, but the fixed alliance word that follows is appended
		// either way.
		if (this.alliance != null) {
			sb.append(StringUtil.color(this.alliance.getLabel(), R.color.k7_color8));
		}
		return sb.append("武盟").toString();
	}

	public final String describeRejected() {
		StringBuilder sb = new StringBuilder();
		sb.append(Clock.formatElapsed(this.record.getTime().intValue())).append("前，")
				.append(StringUtil.formatUnit(this.sender)).append("拒绝了你加入");
		if (this.alliance != null) {
			sb.append(StringUtil.color(this.alliance.getLabel(), R.color.k7_color8));
		}
		return sb.append("武盟的申请").toString();
	}

	public final String describePromoted() {
		StringBuilder sb = new StringBuilder();
		sb.append(Clock.formatElapsed(this.record.getTime().intValue())).append("前，")
				.append(StringUtil.formatUnit(this.sender)).append("提升你为");
		if (this.alliance != null) {
			sb.append(StringUtil.color(this.alliance.getLabel(), R.color.k7_color8));
		}
		return sb.append("武盟的长老").toString();
	}

	/**
	 * Names neither alliance nor target; only the time and the sender vary.
	 */
	public final String describeDemoted() {
		StringBuilder sb = new StringBuilder();
		sb.append(Clock.formatElapsed(this.record.getTime().intValue())).append("前，")
				.append(StringUtil.formatUnit(this.sender)).append("将你贬为平民");
		return sb.toString();
	}

	/**
	 * Record times are in seconds; multiplying by 1000L keeps the product in long, since for
	 * example 1,700,000,000 × 1000 would overflow an int.
	 */
	public final String formatStartTime() {
		return this.record != null ? Clock.format(
				this.record.getTime().intValue() * 1000L, Clock.fullFormat) : "";
	}

	/**
	 * Formats the same record time as formatStartTime, only with Clock.shortFormat.
	 */
	public final String formatEndTime() {
		return this.record != null ? Clock.format(
				this.record.getTime().intValue() * 1000L, Clock.shortFormat) : "";
	}

	/**
	 * Only type 19 records produce text; any other type, or a subtype outside 1 to 6, yields an
	 * empty string. Subtypes 1, 2, 3 and 6 take fixed text from textCache group 5002 at indexes 6,
	 * 7, 8 and 9.
	 */
	public final String describeEvent() {
		StringBuilder sb = new StringBuilder();
		if ((this.record != null) && (this.record.getType().intValue() == 19)) {
			if (this.record.getSubType().intValue() == 1) {
				sb.append(GameData.textCache.getText(5002, 6));
			} else if (this.record.getSubType().intValue() == 2) {
				sb.append(GameData.textCache.getText(5002, 7));
			} else {
				String resourceName;
				if (this.record.getSubType().intValue() == 3) {
					sb.append(GameData.textCache.getText(5002, 8));
				} else {
					StringBuilder list;
					List<RewardEntry> rewards;
					if (this.record.getSubType().intValue() == 4) {
						list = new StringBuilder();
						rewards = this.record.getRewards();
						// Each reward with a positive amount and a known resource name adds
						// amount, name and a comma, e.g. amount 100 of a resource named X gives
						// "100X,". trimEnd below cuts the trailing comma, and an empty list leaves
						// nothing after the fixed phrase.
						for (RewardEntry re : rewards) {
							resourceName = RewardBundle.getResourceName(re.getId().intValue());
							if ((re.getAmount() > 0L) && (!StringUtil.isEmpty(resourceName))) {
								list.append(re.getAmount() + resourceName + ",");
							}
						}

						sb.append("收获了" + this.record.getLandCount() + "块地盘，获得了"
								+ StringUtil.trimEnd(list.toString(), ","));
					} else {
						Land land;
						if (this.record.getSubType().intValue() == 5) {
							list = new StringBuilder();
							rewards = this.record.getRewards();
							// Same pattern as subtype 4, but reward ids are looked up as land ids
							// and the land's name is used; zero amounts and missing lands are
							// skipped.
							for (RewardEntry re : rewards) {
								land = null;
								// A land lookup that throws leaves land null, and that reward is
								// skipped.
								try {
									land = GameData.lands
											.get(re.getId());
								} catch (GameException e) {
									e.printStackTrace();
								}
								if ((re.getAmount() > 0L) && (land != null)) {
									list.append(re.getAmount() + land.getName() + ",");
								}
							}
							sb.append("征得了" + StringUtil.trimEnd(list.toString(), ","));
						} else if (this.record.getSubType().intValue() == 6) {
							sb.append(GameData.textCache.getText(5002, 9));
						}
					}
				}
			}
		}
		return sb.toString();
	}
}
