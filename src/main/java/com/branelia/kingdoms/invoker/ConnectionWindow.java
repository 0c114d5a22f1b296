package com.branelia.kingdoms.invoker;

/**
 * Placeholder of the connection state report sent when the game goes to the background (issue 7).
 */
public final class ConnectionWindow {
    private final boolean online;

    public ConnectionWindow(boolean online) {
        this.online = online;
    }

    public void execute() {
    }
}
