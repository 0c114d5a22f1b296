package com.branelia.kingdoms.dialog;

import android.view.View;

/**
 * Cancel button of a chosen hero slot: clears the slot's hero (id 0) and redraws the row as an
 * unchosen slot.
 */
final class CancelClickListener implements View.OnClickListener {
	final HeroItemView owner;

	CancelClickListener(HeroItemView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.hero.setId(0L);
		owner.refresh();
	}
}
