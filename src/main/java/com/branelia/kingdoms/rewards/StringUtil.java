package com.branelia.kingdoms.rewards;

import java.util.Calendar;

import com.branelia.kingdoms.battle.CampaignChapter;
import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.battle.HeroLevel;
import com.branelia.kingdoms.battle.ItemTemplate;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.message.CampaignMode;
import com.branelia.wuxia.R;

/**
 * Text helpers: emptiness tests, HTML colouring, and the field reader for the game's data rows
 * (fields separated by tabs, read from the front of a shared StringBuilder).
 */
public final class StringUtil {
	private static final char FIELD_SEPARATOR = '\t';

	private StringUtil() {
	}

	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	public static boolean isBlank(String s) {
		return s == null || s.trim().length() == 0;
	}

	/** Non-empty and digits only. */
	public static boolean isNumeric(String s) {
		if (isEmpty(s)) {
			return false;
		}
		for (int i = 0; i < s.length(); i++) {
			if (!Character.isDigit(s.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	/** The text of a value; "" for null. */
	public static String toText(Object value) {
		return value == null ? "" : String.valueOf(value);
	}

	public static String concat(String a, String b) {
		return toText(a) + toText(b);
	}

	/** True when at least the given number of calendar days lie between the time (ms) and now. */
	public static boolean isDue(long time, int days) {
		return Math.round((midnight(System.currentTimeMillis()) - midnight(time)) / 86400000.0) >= days;
	}

	private static long midnight(long time) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(time);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTimeInMillis();
	}

	/** Replaces {0}, {1}, ... in the pattern with the arguments. */
	public static String format(String pattern, Object... args) {
		String result = toText(pattern);
		for (int i = 0; args != null && i < args.length; i++) {
			result = result.replace("{" + i + "}", toText(args[i]));
		}
		return result;
	}

	/** Drops the suffix from the end of the text when it ends with it. */
	public static String trimEnd(String text, String suffix) {
		if (text != null && !isEmpty(suffix) && text.endsWith(suffix)) {
			return text.substring(0, text.length() - suffix.length());
		}
		return text;
	}

	/** Whether bit number {@code bit} (0 = lowest) is set. */
	public static boolean hasFlag(int value, int bit) {
		return ((value >> bit) & 1) != 0;
	}

	/**
	 * HTML-coloured text. The colour is a colour resource id (resolved through the host) or an
	 * ARGB colour value.
	 */
	public static String color(String text, int color) {
		if ((color >>> 24) == 0x7f) {
			color = GameConfig.getController().getColor(color);
		}
		return color(text, String.format("#%06X", color & 0xFFFFFF));
	}

	/** HTML-coloured text; the colour is a name such as "red" or "#rrggbb". */
	public static String color(String text, String color) {
		return "<font color=\"" + color + "\">" + toText(text) + "</font>";
	}

	/** A hero's quality and talent levels, the levels coloured. */
	public static String statDesc(HeroLevel quality, HeroLevel talent) {
		return "资质" + color(String.valueOf(quality.getLevel()), R.color.k7_color8) + " 天赋"
				+ color(String.valueOf(talent.getLevel()), R.color.k7_color8);
	}

	public static String statDescPlain(HeroLevel quality, HeroLevel talent) {
		return "资质" + quality.getLevel() + " 天赋" + talent.getLevel();
	}

	/** The player's name as shown in messages. */
	public static String formatUnit(Unit unit) {
		return unit == null ? "" : unit.getEscapedName();
	}

	/** The name of a campaign mode given by its number. */
	public static String getModeName(int modeId) {
		for (CampaignMode mode : CampaignMode.values()) {
			if (mode.getNumber() == modeId) {
				return CampaignChapter.getModeName(mode);
			}
		}
		return "";
	}

	/** Removes and returns the next field of the row. */
	public static String readString(StringBuilder row) {
		int end = row.indexOf(String.valueOf(FIELD_SEPARATOR));
		String field;
		if (end < 0) {
			field = row.toString();
			row.setLength(0);
		} else {
			field = row.substring(0, end);
			row.delete(0, end + 1);
		}
		return field;
	}

	/** Removes and returns the next field as an int; an empty field is 0. */
	public static int readInt(StringBuilder row) {
		String field = readString(row).trim();
		return field.length() == 0 ? 0 : Integer.parseInt(field);
	}

	public static byte readByte(StringBuilder row) {
		return (byte) readInt(row);
	}

	/** What a skill level does for the hero: "【name】Lv level: description". */
	public static String getSkillDesc(Hero hero, ItemTemplate skill) {
		return "【" + skill.getName() + "】Lv" + skill.getLevel() + ": " + toText(skill.getDesc());
	}
}
