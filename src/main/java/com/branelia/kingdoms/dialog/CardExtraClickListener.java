/*
 * On click, opens a new DetailDialog for the stack's land as read at tap time, passing the sender,
 * the Team given at bind time and null as the final argument.
 */
package com.branelia.kingdoms.dialog;

import android.view.View;

import com.branelia.kingdoms.battle.ItemStack;
import com.branelia.kingdoms.battle.Team;
import com.branelia.kingdoms.message.MessageSender;
import com.branelia.kingdoms.ui.alert.DetailDialog;

final class CardExtraClickListener implements View.OnClickListener{
	private final ItemStack card;
	private final MessageSender detailInfo;
	private final Team extra;
	
	CardExtraClickListener(ItemStack item, MessageSender detail, Team extra){
		card = item;
		detailInfo = detail;
		this.extra = extra;
	}
	@Override
	public void onClick(View view) {
		new DetailDialog().open(card.getLand(), detailInfo, extra, null);
	}
}
