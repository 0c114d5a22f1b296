/*
 * Checks NotifyUtil.isNotifyAllowed against BEGINTIME and ENDTIME in the app's shared preferences,
 * including windows that wrap past midnight. The real clock is not changed. Instead,
 * Clock.timeFormat's zone is shifted so that the current instant reads as the chosen time of day,
 * and the zone is restored after each test.
 */
package com.branelia.kingdoms.rewards;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** The notification window, also across midnight; the clock is moved through the time format's zone. */
@RunWith(RobolectricTestRunner.class)
public class NotifyUtilTest {
    /**
     * The zone is saved so restoreZone can put it back after each test.
     */
    private final TimeZone zone = Clock.timeFormat.getTimeZone();

    @After
    public void restoreZone() {
        Clock.timeFormat.setTimeZone(zone);
    }

    /** Sets the window and makes the time of day now be minutes past midnight (plus 30 s). */
    private static boolean allowedAt(int minutes, String begin, String end) {
        long dayMillis = 86400000L;
        long sinceMidnightUtc = System.currentTimeMillis() % dayMillis;
        // The offset is the target time minus the current UTC time of day, kept in [0, day); at
        // 05:00 UTC with a target of 12:00:30 it is 7 h 0 min 30 s.
        long offset = ((minutes * 60000L + 30000L - sinceMidnightUtc) % dayMillis + dayMillis) % dayMillis;
        // The 30-second margin keeps the check inside the chosen minute while the test runs.
        Clock.timeFormat.setTimeZone(new SimpleTimeZone((int) offset, "test"));
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("com.branelia.kingdoms.sharedPreferences", 0).edit()
                .putString("BEGINTIME", begin).putString("ENDTIME", end).commit();
        return NotifyUtil.isNotifyAllowed(context);
    }

    @Test
    public void dayWindow() {
        assertTrue(allowedAt(12 * 60, "8:00", "20:00"));
        assertFalse(allowedAt(21 * 60, "8:00", "20:00"));
        // With equal begin and end times, 3:00 counts as allowed.
        assertTrue(allowedAt(3 * 60, "9:00", "9:00"));
    }

    @Test
    public void windowAcrossMidnight() {
        assertTrue(allowedAt(23 * 60 + 59, "22:00", "7:00"));
        assertTrue(allowedAt(0, "22:00", "7:00"));
        assertTrue(allowedAt(6 * 60, "22:00", "7:00"));
        assertFalse(allowedAt(12 * 60, "22:00", "7:00"));
    }
}
