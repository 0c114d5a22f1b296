package com.branelia.kingdoms.app;

import android.content.Context;
import android.content.SharedPreferences;

/** The local clock correction kept in the preferences of the farm timer. */
public final class TimeOffsetUtil {
	private TimeOffsetUtil() {
	}

	/** The saved correction in milliseconds; 0 when none was saved. */
	public static long readOffset(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("com.branelia.kingdoms.farms", 0);
		return prefs == null ? 0L : prefs.getLong("localOffset", 0L);
	}
}
