package com.branelia.kingdoms.ui;

import com.branelia.kingdoms.task.Action;

final class FriendIgnoreAction implements Action {
    final FriendNotice owner;
    
    FriendIgnoreAction(FriendNotice owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onAction() {
		// Does the same as the confirm action: opens the sender's user detail.
		owner.owner.screen.showUserDetail(owner.notice);
	}
}
