package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.CampaignChapter;

/**
 * Placeholder of a later window: it only takes its place on the window stack.
 */
public final class ChapterWindow extends BaseWindow {
    public void open(CampaignChapter data) {
        open();
    }

    @Override
    protected View getContentView() {
        return null;
    }
}
