package com.branelia.kingdoms.ui.alert;

/**
 * Placeholder of a fief screen dialog (a later issue).
 */
public final class SearchDialog {
    public void showDialog() {
    }
}
