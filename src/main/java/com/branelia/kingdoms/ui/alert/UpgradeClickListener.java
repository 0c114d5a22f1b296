package com.branelia.kingdoms.ui.alert;

import android.view.View;

import com.branelia.kingdoms.game.GameData;

final class UpgradeClickListener implements View.OnClickListener {
	final HeroSkillDialog dialog;

	UpgradeClickListener(HeroSkillDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// A level or star shortfall alerts and blocks the request. The server call runs in every
		// other case.
		if (dialog.hero.getLevel() < dialog.nextSkill.getLevelRequired()) {
			dialog.gameData.showMessageSimple(GameData.textCache.getText((short) 427));
		} else if (dialog.hero.getStar() < dialog.nextSkill.getStarRequired()) {
			dialog.gameData.showMessageSimple(GameData.textCache.getText((short) 439));
		} else {
			new UpgradeSkillTask(dialog).start();
		}
	}
}
