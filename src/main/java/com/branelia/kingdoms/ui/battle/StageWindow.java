package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.CampaignStage;
import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.kingdoms.message.CampaignMode;
import com.branelia.wuxia.R;

/**
 * For now the window is its frame (CommonFrame) with its title; back closes it.
 */
public final class StageWindow extends CommonFrame {
    public void open(CampaignStage stage, CampaignMode mode) {
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_stage));
    }
}
