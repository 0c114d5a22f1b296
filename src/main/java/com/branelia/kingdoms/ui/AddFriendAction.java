package com.branelia.kingdoms.ui;

import com.branelia.kingdoms.battle.OperationData;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.common.Action;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.task.BaseTask;

/**
 * Adds the sender of a friend notice to the player's friends through the game server.
 */
final class AddFriendAction extends BaseTask implements Action {
    final NoticeListWindow owner;
    private final Unit unit;

    AddFriendAction(NoticeListWindow owner, Unit unit) {
        this.owner = owner;
        this.unit = unit;
    }

    @Override
    protected void run() throws GameException {
        GameClient.getInstance().operate(new OperationData(OperationData.ADD_FRIEND, unit.getUnitId().intValue(), 0));
    }

    @Override
    protected void onSuccess() {
        Game.friends.add(unit.getUnitId());
        ctx.showMessageSimple("你和" + unit.getDisplayName() + "成为了好友");
    }

    @Override
    protected String getErrorMessage() {
        return "添加好友失败";
    }
}
