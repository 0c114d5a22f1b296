package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.battle.Requirement;

/**
 * Placeholder of a later window: it only takes its place on the window stack.
 */
public final class HeroRequirementWindow extends BaseWindow {
    public void open(Hero data, Requirement use) {
        open();
    }

    @Override
    protected View getContentView() {
        return null;
    }
}
