/*
 * Pairs the applying player with the id of the guild applied to. Both are fixed at construction
 * and returned unchanged.
 */
package com.branelia.kingdoms.battle;

/**
 * A player's request to join the player's guild.
 */
public final class GuildApplyInfo {
    private final Unit applicant;
    private final int guildId;

    public GuildApplyInfo(Unit applicant, int guildId) {
        this.applicant = applicant;
        this.guildId = guildId;
    }

    public Unit getApplicant() {
        return applicant;
    }

    public int getGuildId() {
        return guildId;
    }
}
