package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.host.MainHost;
import com.branelia.wuxia.R;

/**
 * The fief screen's helper: the helper's text (text row 5002, column 5).
 */
public final class HelperDialog {
    public void showDialog() {
        MainHost host = GameConfig.getController();
        host.showDialog(host.getString(R.string.fief_helper), GameData.textCache.getText(5002, 5), null, false);
    }
}
