package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.message.RankingInfo;

/**
 * A league: the members of a guild ranked as the rank window ranks the players.
 */
public final class LeagueData {
    private final RankingInfo ranking;

    public LeagueData(RankingInfo ranking) {
        this.ranking = ranking;
    }

    public RankingInfo getRanking() {
        return ranking;
    }
}
