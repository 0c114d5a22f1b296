package com.branelia.kingdoms.ui;

import android.view.View;

import com.branelia.kingdoms.battle.ServerInfo;
import com.branelia.kingdoms.config.GameConfig;

/**
 * A click on a row of the server list: the server becomes the chosen one, its address goes to the
 * settings the game client connects with, and the server check starts.
 */
public final class ServerItemSelector implements View.OnClickListener {
    final HomePage homePage;

    ServerItemSelector(HomePage homePage) {
        this.homePage = homePage;
    }

    @Override
    public void onClick(View row) {
        ServerInfo server = (ServerInfo) row.getTag();
        GameConfig.selectedServerId = server.getId();
        GameConfig.serverHost = server.getHost();
        GameConfig.serverPort = server.getPort();
        homePage.showServer(server.getId());
        homePage.startServerCheck();
    }
}
