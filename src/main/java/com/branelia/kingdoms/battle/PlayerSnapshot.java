package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.message.PlayerInfo;

import java.util.List;

/**
 * Another player as a march record or a manor answer shows them: id, name, sect name and the
 * armies the player has out (message ArmyEntry list).
 */
public final class PlayerSnapshot {
    private final int id;
    private final String name;
    private final String sectName;
    private List armies;

    public PlayerSnapshot(int id, String name, String sectName) {
        this.id = id;
        this.name = name;
        this.sectName = sectName;
    }

    /** Null for a null message; the message carries no name or sect. */
    public static PlayerSnapshot fromMessage(PlayerInfo info) {
        if (info == null) {
            return null;
        }
        PlayerSnapshot player = new PlayerSnapshot(info.getUserId().intValue(), "", "");
        player.armies = info.getArmies();
        return player;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSectName() {
        return sectName;
    }

    public List getArmies() {
        return armies;
    }
}
