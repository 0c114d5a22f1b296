package com.branelia.kingdoms.battle;

/**
 * One side of a city battle: its id and the team on the field (null until an update brings it).
 */
public final class BattleSide {
    private final int id;
    private BattleTeam team;

    public BattleSide(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public BattleTeam getTeam() {
        return team;
    }

    public void update(SideData side) {
        this.team = side.getTeam();
    }
}
