/*
 * Two checks read from the app's shared preferences. The first tests whether notifications are
 * enabled and the current time of day falls inside a stored daily window. The second tests whether
 * a farm deadline has passed on the server clock, estimated as local time plus a stored offset
 * minus TimeOffsetUtil's offset.
 */
package com.branelia.kingdoms.rewards;

import android.content.Context;
import android.content.SharedPreferences;

import com.branelia.kingdoms.app.TimeOffsetUtil;

import java.util.Date;

public final class NotifyUtil {
    // 是否在通知时间内
    public static boolean isNotifyAllowed(Context context) {
        SharedPreferences prefers = context.getSharedPreferences(
                "com.branelia.kingdoms.sharedPreferences", 0);
        String notifySetting = prefers != null ? prefers.getString(
                "NOTIFYSETTING", "OPEN")
                : "";
        if (!"OPEN".equals(notifySetting)) {
            return false;
        } else {
            try {
                // Formatting and then parsing with Clock.timeFormat keeps only the time of day, so
                // now is compared with the begin and end times on the same footing.
                Date now = Clock.timeFormat.parse(Clock.timeFormat.format(new Date(System.currentTimeMillis())));
                SharedPreferences prefers_now = context
                        .getSharedPreferences(
                                "com.branelia.kingdoms.sharedPreferences", 0);
                String[] acceptTime = new String[2];
                if (prefers_now != null) {
                    acceptTime[0] = prefers_now.getString("BEGINTIME", "8:00");
                    acceptTime[1] = prefers_now.getString("ENDTIME", "20:00");
                }

                // Equal begin and end means no restriction. Otherwise both bounds are exclusive,
                // so exactly 8:00 falls outside an 8:00 to 20:00 window.
                if (acceptTime[0].equals(acceptTime[1])) {
                    return true;
                } else {
                    Date beginTime = Clock.timeFormat.parse(acceptTime[0]);
                    Date endTime = Clock.timeFormat.parse(acceptTime[1]);

                    if (beginTime.before(endTime)) {
                         return now.after(beginTime)
                         && now.before(endTime);
                    } else {
                        // The window wraps midnight, e.g. 22:00 to 7:00: allowed after begin or
                        // before end.
                        return now.after(beginTime) || now.before(endTime);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // Any parse or lookup failure allows the notification.
                return true;
            }
        }
    }

    // 农场计时器是否到期
    public static boolean isFarmTimeExpired(Context context, long timeInMillis) {
        // 本地时间
        long nowTime = System.currentTimeMillis();
        SharedPreferences farmPrefers = context.getSharedPreferences(
                "com.branelia.kingdoms.farms", 0);
        long serverLocalInterval = farmPrefers != null ? farmPrefers.getLong(
                "timeOffset", 0L) : 0L;
        // Example: a local time of 1,000,000, a stored offset of 5,000 and a TimeOffsetUtil offset
        // of 2,000 give 1,003,000 as the server time.
        long sevreTime = nowTime + serverLocalInterval
                - TimeOffsetUtil.readOffset(context);
        if (sevreTime > timeInMillis) {
            return true;
        } else {
            return false;
        }
    }
}
