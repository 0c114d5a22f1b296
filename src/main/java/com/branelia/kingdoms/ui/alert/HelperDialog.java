package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.host.MainHost;
import com.branelia.wuxia.R;

/**
 * The fief screen's helper dialog. No request serves the helper, so it shows its title and that
 * the action is not open.
 */
public final class HelperDialog {
    public void showDialog() {
        MainHost host = GameConfig.getController();
        host.showDialog(host.getString(R.string.fief_helper), host.getString(R.string.fief_not_open), null, false);
    }
}
