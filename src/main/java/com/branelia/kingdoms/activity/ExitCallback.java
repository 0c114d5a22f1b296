package com.branelia.kingdoms.activity;

import com.branelia.kingdoms.common.Action;

/**
 * Confirmation of the exit dialog: ends the game process.
 */
public final class ExitCallback implements Action {
    private final MainActivity activity;

    ExitCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute() {
        activity.stopHeartBeat();
        activity.exitProcess();
    }
}
