package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.EventData;

/**
 * Placeholder of a later window: it only takes its place on the window stack.
 */
public final class EventWindow extends BaseWindow {
    public EventWindow() {
    }

    public EventWindow(EventData data) {
    }

    public void popup() {
        open();
    }

    @Override
    protected View getContentView() {
        return null;
    }
}
