package com.branelia.kingdoms.rewards;

import com.branelia.kingdoms.config.GameConfig;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Dates and durations as the game shows them, in the game server's time zone (UTC+8). */
public final class Clock {
	private static final TimeZone ZONE = TimeZone.getTimeZone("GMT+08:00");

	public static final DateFormat dateFormat = create("yyyy-MM-dd HH:mm:ss");
	public static final DateFormat fullFormat = create("yyyy-MM-dd HH:mm");
	public static final DateFormat shortFormat = create("MM-dd HH:mm");
	/** Time of day only. */
	public static final DateFormat timeFormat = create("H:mm");

	private Clock() {
	}

	private static DateFormat create(String pattern) {
		DateFormat format = new SimpleDateFormat(pattern, Locale.US);
		format.setTimeZone(ZONE);
		return format;
	}

	public static Date getServerTime() {
		return new Date(GameConfig.getServerTimeMillis());
	}

	/** Seconds since midnight of the server's day. */
	public static int now() {
		Calendar c = Calendar.getInstance(ZONE);
		c.setTimeInMillis(GameConfig.getServerTimeMillis());
		return c.get(Calendar.HOUR_OF_DAY) * 3600 + c.get(Calendar.MINUTE) * 60 + c.get(Calendar.SECOND);
	}

	public static boolean isSameDay(Date a, Date b) {
		Calendar ca = Calendar.getInstance(ZONE);
		ca.setTime(a);
		Calendar cb = Calendar.getInstance(ZONE);
		cb.setTime(b);
		return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
				&& ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
	}

	/** Whether the time (ms) falls on the server's current day. */
	public static boolean isToday(long millis) {
		return isSameDay(new Date(millis), getServerTime());
	}

	public static String format(long millis, DateFormat format) {
		synchronized (format) {
			return format.format(new Date(millis));
		}
	}

	/** Epoch seconds of a date written in dateFormat; 0 when it cannot be read. */
	public static int parse(String text) {
		try {
			synchronized (dateFormat) {
				return (int) (dateFormat.parse(text).getTime() / 1000L);
			}
		} catch (ParseException e) {
			return 0;
		}
	}

	/** A duration in seconds as H:MM:SS; negative durations show as 0:00:00. */
	public static String formatTime(int seconds) {
		int s = Math.max(seconds, 0);
		return String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
	}

	public static String formatInterval(Date from, Date to) {
		return formatTime((int) ((to.getTime() - from.getTime()) / 1000L));
	}

	public static String formatHours(int hours) {
		return hours + "小时";
	}

	/** How long ago the time (epoch seconds) was: days, hours or minutes (at least one minute). */
	public static String formatElapsed(int epochSeconds) {
		int elapsed = GameConfig.getServerTime() - epochSeconds;
		if (elapsed >= 86400) {
			return elapsed / 86400 + "天";
		}
		if (elapsed >= 3600) {
			return elapsed / 3600 + "小时";
		}
		return Math.max(elapsed / 60, 1) + "分钟";
	}
}
