package com.branelia.kingdoms.ui;

import android.view.View;

import com.branelia.kingdoms.ui.battle.BaseWindow;

/**
 * Placeholder of the newcomer reminder window (issue 7).
 */
public final class ReminderWindow extends BaseWindow {
    @Override
    protected View getContentView() {
        return null;
    }
}
