package com.branelia.kingdoms.invoker;

import com.branelia.kingdoms.battle.ServerStatus;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.task.BaseTask;
import com.branelia.kingdoms.ui.HomePage;

/**
 * The server check of the login screen: asks the chosen server how many places it has open and
 * stores that where the enter button reads it (FileAccess.getStatus), then gives the server panel
 * back.
 */
public final class ServerStatusTask extends BaseTask {
    private final HomePage home;
    private final int serverId = GameConfig.selectedServerId;
    private int remaining;

    public ServerStatusTask(HomePage home) {
        this.home = home;
    }

    @Override
    protected void run() throws GameException {
        remaining = GameClient.getInstance().fetchServerStatus(serverId).getRemaining().intValue();
    }

    @Override
    protected void onSuccess() {
        ctx.getFileAccess().setStatus(serverId, new ServerStatus(remaining));
    }

    @Override
    protected void onFinish() {
        home.showServerPanel();
    }
}
