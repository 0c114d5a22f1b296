package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.message.CampaignMode;
import com.branelia.kingdoms.battle.CampaignStage;

/**
 * Placeholder of a later window: it only takes its place on the window stack.
 */
public final class StageWindow extends BaseWindow {
    public void open(CampaignStage stage, CampaignMode mode) {
        open();
    }

    @Override
    protected View getContentView() {
        return null;
    }
}
