package com.branelia.kingdoms.storage;

import android.content.SharedPreferences;

import com.branelia.kingdoms.battle.Lord;
import com.branelia.kingdoms.config.GameConfig;

/**
 * The lord stored on this device for the chosen server, kept in the app's shared preferences as
 * "currentId,stage,turns,lastRefresh" under "lord_<serverId>".
 */
public final class LocalAccount {
    private LocalAccount() {
    }

    /** The account this device logs in with: the setting GameConfig.accountName. */
    public static String getName() {
        return GameConfig.accountName;
    }

    /** Stores the lord for the chosen server, which becomes the server entered last. */
    public static void save(Lord lord) {
        GameConfig.getController().getContext().getSharedPreferences(FileAccess.PREFS, 0).edit()
                .putString("lord_" + GameConfig.selectedServerId, lord.getCurrentId() + "," + lord.getStage() + ","
                        + lord.getTurns() + "," + lord.getLastRefresh())
                .putInt("serverId", GameConfig.selectedServerId).apply();
    }

    /** The stored lord of the chosen server, or null when none is stored or it is unreadable. */
    public static Lord load() {
        SharedPreferences prefs = GameConfig.getController().getContext()
                .getSharedPreferences(FileAccess.PREFS, 0);
        String value = prefs.getString("lord_" + GameConfig.selectedServerId, null);
        if (value == null) {
            return null;
        }
        String[] fields = value.split(",");
        try {
            return new Lord(Integer.parseInt(fields[0]), Integer.parseInt(fields[1]), Integer.parseInt(fields[2]),
                    Long.parseLong(fields[3]));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
