package com.branelia.kingdoms.ui.alert;

import android.view.View;

import com.branelia.kingdoms.ui.battle.BaseWindow;

/**
 * Placeholder of a later window (opened by rewards.ShowAlertAction): it only takes its place on
 * the window stack.
 */
public final class AlertScreen extends BaseWindow {
    @Override
    protected View getContentView() {
        return null;
    }
}
