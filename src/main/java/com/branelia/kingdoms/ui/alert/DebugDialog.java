/*
 * Reads the channel, the server id with host and port, the network type, and the screen size with
 * density from GameConfig. It joins them with <br> into one HTML message and shows it in the
 * inherited confirm dialog with the default button texts and no confirm action, so either button
 * just closes it.
 */
package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.config.GameConfig;
import com.branelia.wuxia.R;

/**
 * Shows the settings of this installation, for testers of the debug channel.
 */
public final class DebugDialog extends ConfirmDialog {
    public void show() {
        String info = "渠道: " + GameConfig.channel
                + "<br>服务器: " + GameConfig.selectedServerId + " " + GameConfig.serverHost + ":" + GameConfig.serverPort
                + "<br>网络: " + GameConfig.getNetworkType()
                + "<br>屏幕: " + GameConfig.screenWidth + "x" + GameConfig.screenHeight + " " + GameConfig.density;
        show(gameData.getString(R.string.debug_title), info, null, null, null);
    }
}
