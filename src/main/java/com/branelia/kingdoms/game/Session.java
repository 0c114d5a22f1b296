package com.branelia.kingdoms.game;

/**
 * What the login told about this player's start: whether the account is new and whether the
 * tutorial is done.
 */
public final class Session {
    public boolean newbie;
    public boolean tutorialDone;
}
