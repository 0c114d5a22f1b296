/*
 * Action that opens the player window for its FriendNotice's unit, reaching game data through the
 * notice's owning list window.
 */
package com.branelia.kingdoms.ui;

import com.branelia.kingdoms.common.Action;

final class FriendConfirmAction implements Action {
    final FriendNotice owner;
    
    FriendConfirmAction(FriendNotice owner) {
        this.owner = owner;
    }
    
    @Override
    public final void execute() {
		owner.owner.gameData.openPlayerWindow(owner.notice);
	}
}
