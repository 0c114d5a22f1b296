package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.common.Action;

/** Runs when the battle has played to its end: the screen stops and, if on top, closes. */
final class BattleQueueCallback implements Action {
	private final BattleFieldScreen screen;

	BattleQueueCallback(BattleFieldScreen screen) {
		this.screen = screen;
	}

	@Override
	public void execute() {
		BattleFieldScreen.markInactive(screen);
		// a screen covered by another window goes back when it shows again (onEnter)
		if (screen.isShowing()) {
			screen.gameData.goBack();
		}
	}
}
