package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.rewards.StringUtil;

/**
 * The rules of a challenge on a city: who may join and how many players may reinforce.
 */
public final class ChallengeSession {
    private boolean reservedAttack;
    private int maxPlayers;
    private boolean enabled;
    private boolean openToAll;
    private boolean sameCountryOnly;
    private boolean allyOnly;

    static ChallengeSession read(StringBuilder sb) {
        ChallengeSession session = new ChallengeSession();
        session.reservedAttack = StringUtil.readInt(sb) == 1;
        session.maxPlayers = StringUtil.readInt(sb);
        session.enabled = StringUtil.readInt(sb) == 1;
        session.openToAll = StringUtil.readInt(sb) == 1;
        session.sameCountryOnly = StringUtil.readInt(sb) == 1;
        session.allyOnly = StringUtil.readInt(sb) == 1;
        return session;
    }

    /** The challenge is made by a reserved (system) attacker. */
    public boolean isReservedAttack() {
        return reservedAttack;
    }

    public int getMaxPlayers() {
        return maxPlayers;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isOpenToAll() {
        return openToAll;
    }

    public boolean isSameCountryOnly() {
        return sameCountryOnly;
    }

    public boolean isAllyOnly() {
        return allyOnly;
    }
}
