package com.branelia.kingdoms.battle;

/**
 * A side of a city battle as an update brings it: the side id and its team.
 */
public final class SideData {
    private final int id;
    private final BattleTeam team;

    public SideData(int id, BattleTeam team) {
        this.id = id;
        this.team = team;
    }

    public int getId() {
        return id;
    }

    public BattleTeam getTeam() {
        return team;
    }
}
