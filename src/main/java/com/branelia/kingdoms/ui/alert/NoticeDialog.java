package com.branelia.kingdoms.ui.alert;

/**
 * Placeholder of the daily notice shown while the tutorial is not done (issue 7).
 */
public final class NoticeDialog {
    public void show() {
    }
}
