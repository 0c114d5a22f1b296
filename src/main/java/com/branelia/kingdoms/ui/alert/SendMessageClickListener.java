package com.branelia.kingdoms.ui.alert;

import android.view.View;

/**
 * Closes the manor menu and opens the chat with the manor's owner.
 */
final class SendMessageClickListener implements View.OnClickListener {
	final ActionMenuDialog menu;

	SendMessageClickListener(ActionMenuDialog menu) {
		this.menu = menu;
	}

	public final void onClick(View view) {
		menu.hide();
		menu.gameData.openChat(menu.manor.getUser());
	}
}
