/*
 * Posts one system notification per call, after the allow check. Every call reuses the same id, so
 * a new warning replaces the previous one instead of stacking.
 */
package com.branelia.kingdoms.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.text.Html;

import com.branelia.kingdoms.rewards.NotifyUtil;
import com.branelia.wuxia.R;

/**
 * Game warnings in the system's notification area, when the player's setting allows them now
 * (NotifyUtil.isNotifyAllowed). The login screen clears them when it opens.
 */
public final class NotifyMessage extends UiScreenBase {
    static final int NOTIFY_ID = 10000;
    static final String CHANNEL = "game";

    public void show(String title, String msg) {
        Context context = gameData.getContext();
        if (!NotifyUtil.isNotifyAllowed(context)) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Recreating a channel that already exists does not duplicate it, so doing this on every
        // show keeps the channel ready.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        // msg is parsed as HTML, so its markup is rendered; auto-cancel removes the notice once it
        // is tapped.
        Notification notification = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.icon)
                .setContentTitle(title)
                .setContentText(Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY))
                .setAutoCancel(true)
                .build();
        manager.notify(NOTIFY_ID, notification);
    }
}
