package com.branelia.kingdoms.dialog;

import android.view.View;

import com.branelia.kingdoms.battle.ItemStack;
import com.branelia.kingdoms.message.MessageSender;
import com.branelia.kingdoms.ui.alert.DetailDialog;

/**
 * card.getLand() is read at click time, not bind time, so the dialog reflects the stack's state when
 * tapped.
 */
final class CardDetailClickListener implements View.OnClickListener {
	private final ItemStack card;
	private final MessageSender detailInfo;

	CardDetailClickListener(ItemStack item, MessageSender detail) {
		card = item;
		detailInfo = detail;
	}

	public final void onClick(View v) {
		new DetailDialog().open(card.getLand(), detailInfo);
	}
}
