package com.branelia.kingdoms.ui.alert;

import android.view.View;

import com.branelia.kingdoms.battle.OperationData;

/**
 * Closes the manor menu and makes the manor's owner a friend of the player.
 */
final class AddFriendClickListener implements View.OnClickListener {
	final ActionMenuDialog menu;

	AddFriendClickListener(ActionMenuDialog menu) {
		this.menu = menu;
	}

	public final void onClick(View view) {
		menu.hide();
		int ownerId = menu.manor.getOwnerId();
		new ManorActionTask(OperationData.ADD_FRIEND, ownerId,
				"你和" + ManorActionTask.nameOf(menu.manor.getUser(), ownerId) + "成为了好友").execute();
	}
}
