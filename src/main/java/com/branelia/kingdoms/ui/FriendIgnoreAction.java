/*
 * Action that, like FriendConfirmAction, opens the player window for the owning FriendNotice's
 * unit through the list window's game data.
 */
package com.branelia.kingdoms.ui;

import com.branelia.kingdoms.common.Action;

final class FriendIgnoreAction implements Action {
    final FriendNotice owner;
    
    FriendIgnoreAction(FriendNotice owner) {
        this.owner = owner;
    }
    
    @Override
    public final void execute() {
		owner.owner.gameData.openPlayerWindow(owner.notice);
	}
}
