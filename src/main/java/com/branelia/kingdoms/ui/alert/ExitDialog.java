package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.activity.ExitCallback;
import com.branelia.wuxia.R;

/**
 * Asks whether to leave the game; confirming runs the exit callback.
 */
public final class ExitDialog extends ConfirmDialog {
    private final ExitCallback callback;

    public ExitDialog(ExitCallback callback) {
        this.callback = callback;
    }

    public void show() {
        show(gameData.getString(R.string.exit_title), gameData.getString(R.string.exit_msg), null, null, callback);
    }
}
