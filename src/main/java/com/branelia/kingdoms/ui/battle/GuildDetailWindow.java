package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.GuildInfo;

/**
 * A guild's record, read-only: the guild window without the own guild's invitations.
 */
public final class GuildDetailWindow extends GuildWindow {
    @Override
    public void open(GuildInfo data) {
        open(data.getId());
    }
}
