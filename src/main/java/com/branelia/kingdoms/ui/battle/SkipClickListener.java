package com.branelia.kingdoms.ui.battle;

import android.view.View;

/** The skip button: the playback stops and the screen closes to the result. */
final class SkipClickListener implements View.OnClickListener {
	private final BattleFieldScreen screen;

	SkipClickListener(BattleFieldScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		BattleFieldScreen.markSkipped(screen);
		BattleFieldScreen.stopSkillScreen(screen);
		screen.gameData.goBack();
	}
}
