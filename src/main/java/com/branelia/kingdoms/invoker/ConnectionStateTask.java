package com.branelia.kingdoms.invoker;

import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.task.BaseTask;

/**
 * The connection while the game is in the background: going offline drops the connection to the
 * game server; the next request connects and logs in again.
 */
public final class ConnectionStateTask extends BaseTask {
    private final boolean online;

    public ConnectionStateTask(boolean online) {
        this.online = online;
    }

    @Override
    protected void run() {
        if (!online) {
            GameClient.getInstance().close();
        }
    }
}
