package com.branelia.kingdoms.ui;

import android.view.View;

import com.branelia.kingdoms.ui.battle.BaseWindow;

/**
 * Placeholder of the notice list window (a later issue): it only takes its place on the window
 * stack.
 */
public final class NoticeListWindow extends BaseWindow {
    @Override
    protected View getContentView() {
        return null;
    }
}
