package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.battle.Requirement;

/**
 * Placeholder of a later window: it only takes its place on the window stack.
 */
public final class TradeWindow extends BaseWindow {
    public void open(int option, Hero giver, Requirement notice) {
        open();
    }

    @Override
    protected View getContentView() {
        return null;
    }
}
