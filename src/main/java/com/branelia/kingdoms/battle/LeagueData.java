package com.branelia.kingdoms.battle;

/**
 * A league the league window shows (filled by a later issue).
 */
public final class LeagueData {
}
