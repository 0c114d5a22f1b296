package com.branelia.kingdoms.ui.battle;

/**
 * The fief screen's log: the troop log window.
 */
public final class LogDialog {
    public void show() {
        new TroopLogWindow().showWindow();
    }
}
