package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.host.MainHost;
import com.branelia.wuxia.R;

/**
 * The fief screen's reinforce dialog. No request sends reinforcements to a fief, so it shows
 * its title and that the action is not open.
 */
public final class ReinforceDialog {
    public void showDialog() {
        MainHost host = GameConfig.getController();
        host.showDialog(host.getString(R.string.fief_reinforce), host.getString(R.string.fief_not_open), null, false);
    }
}
