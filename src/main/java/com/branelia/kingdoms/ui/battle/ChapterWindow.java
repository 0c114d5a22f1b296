package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.CampaignChapter;
import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.wuxia.R;

/**
 * For now the window is its frame (CommonFrame) with its title; back closes it.
 */
public final class ChapterWindow extends CommonFrame {
    public void open(CampaignChapter data) {
        open();
    }

    @Override
    protected void onCreateContent() {
        initFrame(gameData.getString(R.string.win_chapter));
    }
}
