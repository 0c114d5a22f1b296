package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.config.GameConfig;

/**
 * Shows a web page of the game: the device's browser opens its address.
 */
public final class WebWindow {
    public void open(String title, String url) {
        GameConfig.getController().openUrl(url);
    }
}
