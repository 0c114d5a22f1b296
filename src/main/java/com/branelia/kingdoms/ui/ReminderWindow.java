package com.branelia.kingdoms.ui;

import android.view.View;

import com.branelia.kingdoms.battle.Lord;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.ui.battle.BaseWindow;
import com.branelia.wuxia.R;

/**
 * The reminder an old account gets while its lord has not begun the starting guide (stage 0) in
 * its first turns. Going on, by the button or the back key, begins the guide (stage 1), so the
 * game is entered again into the castle.
 */
public final class ReminderWindow extends BaseWindow implements View.OnClickListener {
    private View contentView;

    @Override
    protected void onCreateContent() {
        contentView = gameData.inflateViewNull(R.layout.reminder);
        gameData.addContentView(contentView);
        findViewAndBindClick(contentView, R.id.reminderBt, this);
    }

    @Override
    public void onClick(View v) {
        Lord lord = Game.lord;
        Game.lord = new Lord(lord.getCurrentId(), 1, lord.getTurns(), lord.getLastRefresh());
        gameData.closeWindows();
        gameData.enterGame();
    }

    @Override
    protected boolean onBackPressed() {
        onClick(null);
        return true;
    }

    @Override
    protected void onRelease() {
        gameData.removeContentView(contentView);
    }

    @Override
    protected View getContentView() {
        return contentView;
    }
}
