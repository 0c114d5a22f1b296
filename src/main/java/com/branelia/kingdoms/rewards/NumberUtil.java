package com.branelia.kingdoms.rewards;

public final class NumberUtil {
	private NumberUtil() {
	}

	/** The decimal digits of a number, as image texts and keys use them. */
	public static String format(int value) {
		return String.valueOf(value);
	}
}
