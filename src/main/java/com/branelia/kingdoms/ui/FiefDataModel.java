package com.branelia.kingdoms.ui;

/**
 * Placeholder of the fief screen's data (a later issue).
 */
public final class FiefDataModel {
    public void reset() {
    }
}
