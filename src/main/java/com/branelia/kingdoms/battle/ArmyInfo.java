package com.branelia.kingdoms.battle;

/**
 * An army whose team the team window shows (filled by a later issue).
 */
public final class ArmyInfo {
    private boolean weak;

    /** Whether the army's troops are weak (虚弱) after their city was massacred. */
    public boolean isWeak() {
        return weak;
    }

    public void setWeak(boolean weak) {
        this.weak = weak;
    }

    public void clearWeakState() {
        weak = false;
    }
}
