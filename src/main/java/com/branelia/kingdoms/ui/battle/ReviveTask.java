package com.branelia.kingdoms.ui.battle;

import android.view.View;

import com.branelia.kingdoms.battle.Team;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.task.BaseTask;

/**
 * Revives one fallen hero through the game server. The answer is the server time (s) when the
 * hero stands again; the hero's button then shows that it is reviving and no longer works.
 */
final class ReviveTask extends BaseTask {
    private final Team hero;
    private final View button;
    private long readyTime;

    ReviveTask(Team hero, View button) {
        this.hero = hero;
        this.button = button;
    }

    @Override
    protected void run() throws GameException {
        readyTime = GameClient.getInstance().revive((int) hero.getId()).getTime();
    }

    @Override
    protected void onSuccess() {
        TextFieldHelper.setText(button, "复活中");
        TextFieldHelper.disable(button);
        long seconds = Math.max(0L, readyTime - GameConfig.getServerTime());
        ctx.showMessageSimple(hero.getTeamDesc() + " 将在" + seconds + "秒后复活");
    }

    @Override
    protected String getErrorMessage() {
        return "复活失败";
    }

    @Override
    protected String getErrorDetail() {
        return "复活...";
    }
}
