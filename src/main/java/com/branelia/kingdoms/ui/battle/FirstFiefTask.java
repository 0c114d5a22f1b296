package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.FiefInfo;
import com.branelia.kingdoms.battle.Lord;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.core.GameState;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.task.BaseTask;

import java.util.Collections;

/**
 * Settles the lord's manor on a free fief (a random move) and enters the game with that fief as
 * the player's fief and the user id as the lord's id. Without a fief there is no game, so a failure offers the flow again.
 */
final class FirstFiefTask extends BaseTask {
    private int fiefId;

    @Override
    protected void run() throws GameException {
        GameClient.getInstance().randomMove();
        fiefId = (int) GameState.cityManager.getCityState().getCityId();
    }

    @Override
    protected void onSuccess() {
        Lord lord = Game.lord;
        Game.lord = new Lord(Game.account.getUserId(), lord.getStage(), lord.getTurns(), lord.getLastRefresh());
        FiefInfo fief = new FiefInfo(fiefId);
        Game.fiefs.set(fief, Collections.singletonList(fief));
        ctx.enterGame();
    }

    @Override
    protected void onFailure(GameException exception) {
        ctx.showMessage("建立封地失败：" + exception.getErrorMsg(), () -> new FirstFiefFlow().start());
    }

    @Override
    protected String getErrorDetail() {
        return "建立封地...";
    }
}
