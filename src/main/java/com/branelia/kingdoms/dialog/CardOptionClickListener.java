/*
 * On click, opens a new DetailDialog for the stack's land, read at tap time so later changes to
 * the stack show, together with the sender and the Hero fixed at construction.
 */
package com.branelia.kingdoms.dialog;

import android.view.View;

import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.battle.ItemStack;
import com.branelia.kingdoms.message.MessageSender;
import com.branelia.kingdoms.ui.alert.DetailDialog;

final class CardOptionClickListener implements View.OnClickListener {
	private final ItemStack card;
	private final MessageSender detailInfo;
	private final Hero option;

	CardOptionClickListener(ItemStack item, MessageSender detail, Hero option) {
		card = item;
		detailInfo = detail;
		this.option = option;
	}

	public final void onClick(View v) {
		new DetailDialog().open(card.getLand(), detailInfo, option);
	}
}
