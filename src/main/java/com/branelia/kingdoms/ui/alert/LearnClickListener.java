/*
 * Gate for the learn button: it rebuilds the material bundle and starts LearnSkillTask only when
 * nothing is short, otherwise it shows cached text 49. Level and star are not checked here.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;

import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.game.GameData;

final class LearnClickListener implements View.OnClickListener {
	final HeroSkillDialog dialog;

	LearnClickListener(HeroSkillDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		ItemBundle materialInfo = dialog.buildMaterialList();
		if (materialInfo.getShortage().size() > 0) {
			dialog.gameData.showMessageSimple(GameData.textCache.getText((short) 49));
		} else {
			new LearnSkillTask(dialog).start();
		}
	}
}
