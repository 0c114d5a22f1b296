package com.branelia.kingdoms.ui.alert;

import android.view.View;

import com.branelia.kingdoms.battle.OperationData;

/**
 * Closes the manor menu and puts the manor's owner on the player's enemy list.
 */
final class AddEnemyClickListener implements View.OnClickListener {
	final ActionMenuDialog menu;

	AddEnemyClickListener(ActionMenuDialog menu) {
		this.menu = menu;
	}

	public final void onClick(View view) {
		menu.hide();
		int ownerId = menu.manor.getOwnerId();
		new ManorActionTask(OperationData.ADD_ENEMY, ownerId,
				"已将" + ManorActionTask.nameOf(menu.manor.getUser(), ownerId) + "添加为仇人").execute();
	}
}
