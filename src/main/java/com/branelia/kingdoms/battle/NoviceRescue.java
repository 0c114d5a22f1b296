package com.branelia.kingdoms.battle;

/**
 * The novice rescue of the player: it can be received once the player has failed enough campaign
 * stages, that is when no further failure is needed.
 */
public final class NoviceRescue {
    private final int remainingFailures;

    public NoviceRescue(int remainingFailures) {
        this.remainingFailures = remainingFailures;
    }

    public boolean canReceive() {
        return remainingFailures <= 0;
    }

    /** The failures still needed before the rescue can be received. */
    public int getRemainingFailures() {
        return remainingFailures;
    }
}
