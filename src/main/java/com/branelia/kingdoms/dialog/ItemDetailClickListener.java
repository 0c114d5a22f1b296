package com.branelia.kingdoms.dialog;

import android.view.View;

import com.branelia.kingdoms.battle.Land;
import com.branelia.kingdoms.message.MessageSender;
import com.branelia.kingdoms.ui.alert.DetailDialog;

/**
 * Each click builds a new DetailDialog for the stored land and sender. Nothing is kept between
 * clicks.
 */
final class ItemDetailClickListener implements View.OnClickListener {
	private final Land item;
	private final MessageSender detailInfo;

	ItemDetailClickListener(Land scale, MessageSender detail) {
		item = scale;
		detailInfo = detail;
	}

	public final void onClick(View vew) {
		new DetailDialog().open(item, detailInfo);
	}
}
