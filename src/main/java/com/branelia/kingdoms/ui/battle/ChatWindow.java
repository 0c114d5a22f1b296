package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.ChatEntry;
import com.branelia.kingdoms.battle.Unit;

/**
 * Placeholder of the chat window (a later issue): it only takes its place on the window stack.
 */
public final class ChatWindow extends BaseWindow {
    public void open(int tab) {
        open();
    }

    public void open(ChatEntry entry) {
        open();
    }

    public void open(Unit unit) {
        open();
    }

    @Override
    protected View getContentView() {
        return null;
    }
}
