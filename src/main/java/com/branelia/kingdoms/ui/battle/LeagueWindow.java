package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.LeagueData;

/**
 * A league: its ranking, shown as the rank window shows the players'; a row opens that player.
 */
public final class LeagueWindow extends RankWindow {
    public void open(LeagueData data) {
        ranking = data.getRanking();
        open();
    }
}
