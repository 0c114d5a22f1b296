package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.ArmyInfo;
import com.branelia.kingdoms.battle.Team;

/**
 * Placeholder of a later window: it only takes its place on the window stack.
 */
public final class TeamInfoWindow extends BaseWindow {
    public void open(ArmyInfo data) {
        open();
    }

    public void open(Team data) {
        open();
    }

    @Override
    protected View getContentView() {
        return null;
    }
}
