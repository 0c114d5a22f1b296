package com.branelia.kingdoms.ui;

import com.branelia.kingdoms.battle.OperationData;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.common.Action;
import com.branelia.kingdoms.ui.alert.ManorActionTask;

/**
 * Adds the sender of a friend notice to the player's friends through the game server.
 */
final class AddFriendAction extends ManorActionTask implements Action {
    AddFriendAction(NoticeListWindow owner, Unit unit) {
        super(OperationData.ADD_FRIEND, unit.getUnitId().intValue(), "你和" + unit.getDisplayName() + "成为了好友");
    }
}
