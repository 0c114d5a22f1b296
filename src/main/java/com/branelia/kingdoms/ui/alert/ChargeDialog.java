package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.host.MainHost;
import com.branelia.wuxia.R;

/**
 * The fief screen's charge (gold purchase) dialog. Nothing offers goods to buy, so it shows its
 * title and that the action is not open.
 */
public final class ChargeDialog {
    public void showDialog() {
        MainHost host = GameConfig.getController();
        host.showDialog(host.getString(R.string.fief_charge), host.getString(R.string.fief_not_open), null, false);
    }
}
