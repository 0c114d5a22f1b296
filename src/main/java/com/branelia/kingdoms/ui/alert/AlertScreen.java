package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.wuxia.R;

/**
 * The screen that rewards.ShowAlertAction opens: for now its frame
 * (CommonFrame) with its title; back closes it.
 */
public final class AlertScreen extends CommonFrame {
    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_alert));
    }

    /** A new alert opens on its first show. */
    @Override
    public void show() {
        if (rootLayout == null) {
            open();
        } else {
            super.show();
        }
    }
}
