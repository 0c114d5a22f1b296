package com.branelia.kingdoms.battle;

/**
 * An invitation of the player's alliance (武盟) to another player.
 */
public final class AllianceInvite {
    private final Unit invitee;

    public AllianceInvite(Unit invitee) {
        this.invitee = invitee;
    }

    /** The invited player; null for an invitation not yet addressed. */
    public Unit getInvitee() {
        return invitee;
    }
}
