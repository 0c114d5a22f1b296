package com.branelia.kingdoms.battle;

/**
 * One game server of the shipped server list: its id, name, area, state and address.
 */
public final class ServerInfo {
    private final int id;
    private final String name;
    private final String area;
    private final int state;
    private final String host;
    private final int port;
    private final boolean crowded;
    private final boolean update;

    public ServerInfo(int id, String name, String area, int state, String host, int port,
            boolean crowded, boolean update) {
        this.id = id;
        this.name = name;
        this.area = area;
        this.state = state;
        this.host = host;
        this.port = port;
        this.crowded = crowded;
        this.update = update;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getArea() {
        return area;
    }

    public int getState() {
        return state;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public boolean isCrowded() {
        return crowded;
    }

    /** True when this server asks for a newer client before it can be entered. */
    public boolean needsUpdate() {
        return update;
    }
}
