package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.view.View.OnClickListener;

import com.branelia.kingdoms.battle.HeroDetail;
import com.branelia.kingdoms.battle.HeroProp;
import com.branelia.kingdoms.battle.HeroTemplate;
import com.branelia.kingdoms.game.GameData;

final class OrderClickListener implements OnClickListener {
	final HeroInfoView owner;
	private final HeroDetail unit;
	private final HeroTemplate target;

	OrderClickListener(final HeroInfoView owner, HeroDetail heroDetail, HeroTemplate heroTemplate) {
		this.owner = owner;
		this.unit = heroDetail;
		this.target = heroTemplate;
	}

	/**
	 * Each click looks up the prop of the unit's hero, then opens a fresh detail dialog.
	 */
	@Override
	public final void onClick(View paramView) {
		HeroProp prop = GameData.heroProps.find(unit.getHeroId());
		HeroDetailDialog dialog = new HeroDetailDialog(unit, prop, target);
		dialog.showDialog();
	}
}
