/*
 * Opens a hero's details from its row. The listener keeps the row's HeroDetail and HeroTemplate
 * and passes them, with the hero's HeroProp, to a new HeroDetailDialog.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.view.View.OnClickListener;

import com.branelia.kingdoms.battle.HeroDetail;
import com.branelia.kingdoms.battle.HeroProp;
import com.branelia.kingdoms.battle.HeroTemplate;
import com.branelia.kingdoms.game.GameData;

final class HeroDetailClickListener implements OnClickListener {
	final HeroInfoView owner;
	private final HeroDetail detail;
	private final HeroTemplate template;

	HeroDetailClickListener(final HeroInfoView owner, HeroDetail detail, HeroTemplate template) {
		this.owner = owner;
		this.detail = detail;
		this.template = template;
	}

	/**
	 * Each click looks up the prop of the detail's hero, then opens a fresh detail dialog.
	 */
	@Override
	public final void onClick(View v) {
		// find may return null; HeroDetailDialog then shows a power of 0.
		HeroProp prop = GameData.heroProps.find(detail.getHeroId());
		HeroDetailDialog dialog = new HeroDetailDialog(detail, prop, template);
		dialog.showDialog();
	}
}
