package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.ArmyInfo;
import com.branelia.kingdoms.battle.Team;
import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.wuxia.R;

/**
 * For now the window is its frame (CommonFrame) with its title; back closes it.
 */
public final class TeamInfoWindow extends CommonFrame {
    public void open(ArmyInfo data) {
        open();
    }

    public void open(Team data) {
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_team_info));
    }
}
