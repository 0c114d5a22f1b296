/*
 * Opens a new DetailDialog for a Land fixed at construction, so unlike the card listeners it does
 * not follow later changes to a stack.
 */
package com.branelia.kingdoms.dialog;

import android.view.View;

import com.branelia.kingdoms.battle.Land;
import com.branelia.kingdoms.message.MessageSender;
import com.branelia.kingdoms.ui.alert.DetailDialog;

final class ItemDetailClickListener implements View.OnClickListener {
	private final Land land;
	private final MessageSender detailInfo;

	ItemDetailClickListener(Land land, MessageSender detail) {
		this.land = land;
		detailInfo = detail;
	}

	public final void onClick(View v) {
		new DetailDialog().open(land, detailInfo);
	}
}
