package com.branelia.kingdoms.model;

import com.branelia.kingdoms.battle.ServerInfo;
import com.branelia.kingdoms.config.GameConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The server list shipped in assets/servers.txt: one server a row, tab-separated fields id, name,
 * area, state, host, port, crowded (0/1), update needed (0/1). Lines starting with # are comments.
 */
public final class ServerFileCache {
    static final String FILE = "servers.txt";
    private final List<ServerInfo> servers = new ArrayList<ServerInfo>();

    public void load() {
        servers.clear();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                GameConfig.getController().getContext().getAssets().open(FILE), "UTF-8"))) {
            for (String line; (line = in.readLine()) != null;) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] fields = line.split("\t");
                servers.add(new ServerInfo(Integer.parseInt(fields[0]), fields[1], fields[2], Integer.parseInt(fields[3]),
                        fields[4], Integer.parseInt(fields[5]), "1".equals(fields[6]), "1".equals(fields[7])));
            }
        } catch (IOException e) {
            // Without the file the list stays empty and the login screen shows no server.
        }
    }

    public ServerInfo getServer(int id) {
        for (ServerInfo server : servers) {
            if (server.getId() == id) {
                return server;
            }
        }
        return null;
    }

    /** The first server of the list, shown until the player picks one. */
    public ServerInfo getDefault() {
        return servers.isEmpty() ? null : servers.get(0);
    }

    public List<ServerInfo> getServerList() {
        return servers;
    }
}
