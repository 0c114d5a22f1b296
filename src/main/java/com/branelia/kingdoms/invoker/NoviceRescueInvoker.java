package com.branelia.kingdoms.invoker;

import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.battle.NoviceRescue;
import com.branelia.kingdoms.battle.OperationData;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.task.BaseTask;
import com.branelia.kingdoms.ui.ItemActionHelper;

/**
 * Receives the novice rescue through the game server. On success item holds what it gave, and the
 * rescue, received once, is gone from the player's state; a refusal goes to onFail.
 */
public abstract class NoviceRescueInvoker extends BaseTask {
    protected final NoviceRescue rescue;
    protected final ItemActionHelper itemHelper = new ItemActionHelper();
    protected ItemBundle item;

    public NoviceRescueInvoker(NoviceRescue rescue) {
        this.rescue = rescue;
    }

    public final void start() {
        execute();
    }

    @Override
    protected final void run() throws GameException {
        item = GameClient.getInstance().operate(new OperationData(OperationData.NOVICE_RESCUE, 0, 0));
        item.applyTo(1);
        Game.noviceRescue = null;
    }

    @Override
    protected final void onFailure(GameException exception) {
        onFail(exception);
    }

    /** Shows the failure message. */
    protected void onFail(GameException exception) {
        super.onFailure(exception);
    }

    @Override
    protected String getErrorMessage() {
        return "领取失败";
    }

    @Override
    protected String getErrorDetail() {
        return "领取中...";
    }
}
