package com.branelia.kingdoms.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.branelia.kingdoms.battle.ServerStatus;

import java.io.File;

/**
 * The host's local storage: files under the app's files folder and small values kept in the
 * app's shared preferences.
 */
public final class FileAccess {
    static final String PREFS = "com.branelia.kingdoms.sharedPreferences";
    private final Context context;

    public FileAccess(Context context) {
        this.context = context;
    }

    SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public File getFile(String name) {
        return new File(context.getFilesDir(), name);
    }

    /** When the daily refresh last ran, in ms; 0 if never. */
    public long getCheckTime() {
        return prefs().getLong("checkTime", 0L);
    }

    public void updateCheckTime() {
        prefs().edit().putLong("checkTime", System.currentTimeMillis()).apply();
    }

    /** The last known load of a server, or null when none is stored. */
    public ServerStatus getStatus(int serverId) {
        SharedPreferences p = prefs();
        String key = "status_" + serverId;
        return p.contains(key) ? new ServerStatus(p.getInt(key, 0)) : null;
    }

    public void setStatus(int serverId, ServerStatus status) {
        prefs().edit().putInt("status_" + serverId, status.getRemaining()).apply();
    }

    /** The server the player last entered; 0 if none. */
    public int getServerId() {
        return prefs().getInt("serverId", 0);
    }

    public boolean hasSdCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public boolean isSdCardWritable() {
        File dir = context.getExternalFilesDir(null);
        return dir != null && dir.canWrite();
    }
}
