package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.host.MainHost;
import com.branelia.wuxia.R;

/**
 * The fief screen's log dialog. No request serves a fief log, so it shows its title and that the
 * action is not open.
 */
public final class LogDialog {
    public void show() {
        MainHost host = GameConfig.getController();
        host.showDialog(host.getString(R.string.fief_log), host.getString(R.string.fief_not_open), null, false);
    }
}
