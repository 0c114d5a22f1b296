/*
 * A timed event that is active only between a start date and an end date read from text. readDates
 * passes its first three values to init, then reads two strings from s in turn, trimming each and
 * parsing it with Clock.dateFormat.
 */
package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.rewards.Clock;
import com.branelia.kingdoms.rewards.StringUtil;

import java.text.ParseException;
import java.util.Date;

public final class TimeWindowTask extends TimedEvent {
	private Date startTime;
	private Date endTime;

	public final void readDates(int timetype, int interval, int result, StringBuilder s) {
		init(timetype, interval, result);
		try {
			this.startTime = Clock.dateFormat.parse(StringUtil.readString(s).trim());
			this.endTime = Clock.dateFormat.parse(StringUtil.readString(s).trim());
		} catch (ParseException ignore) {
			ignore.printStackTrace();
		}
	}

	@Override
	public final boolean isActive() {
		boolean flag = false;
		if (this.startTime != null && this.endTime != null) {
			Date svtime = Clock.getServerTime();
			// Both bounds are inclusive: a server time equal to startTime or endTime counts as
			// active.
			if (svtime != null && !svtime.before(this.startTime)
					&& !svtime.after(this.endTime)) {
				flag = true;
			}
		}
		return flag;
	}

	@Override
	public final int getRemainingSeconds() {
		// Whole seconds left until endTime, truncated. Gives 0 once server time reaches endTime or
		// either is unavailable.
		Date svtime = Clock.getServerTime();
		return svtime != null && this.endTime != null && svtime.before(this.endTime) ? (int) ((this.endTime
				.getTime() - svtime.getTime()) / 1000L) : 0;
	}
}
