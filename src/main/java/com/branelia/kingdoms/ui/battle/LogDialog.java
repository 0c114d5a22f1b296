package com.branelia.kingdoms.ui.battle;

/**
 * Placeholder of the fief log dialog (a later issue).
 */
public final class LogDialog {
    public void show() {
    }
}
