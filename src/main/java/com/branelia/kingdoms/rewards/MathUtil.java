package com.branelia.kingdoms.rewards;

public final class MathUtil {
	private MathUtil() {
	}

	/** Rounds to the nearest int, halves up. */
	public static int roundToInt(float value) {
		return Math.round(value);
	}

	/** The smallest int not below the value. */
	public static int roundUpToInt(float value) {
		return (int) Math.ceil(value);
	}
}
