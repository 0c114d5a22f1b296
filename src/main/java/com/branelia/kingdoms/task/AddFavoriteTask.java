/*
 * Adds a battle to the player's favourites: start runs the server operation off the main thread
 * behind the "添加收藏" tip, and only on success is the id added to Game.favorites, with a short
 * confirmation; a failure shows the "添加收藏失败" dialog.
 */
package com.branelia.kingdoms.task;

import com.branelia.kingdoms.battle.OperationData;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;

/**
 * Keeps a battle among the player's favourites on the game server, then in Game.favorites.
 */
public final class AddFavoriteTask extends GameTask {
	private final long battleId;

	public AddFavoriteTask(long battleId) {
		this.battleId = battleId;
	}

	@Override
	protected void runInBackground() throws GameException {
		GameClient.getInstance().operate(new OperationData(OperationData.ADD_FAVORITE, battleId, 0));
	}

	@Override
	protected void onSuccess() {
		// onSuccess runs only when the request threw no GameException, so a refused request leaves
		// Game.favorites unchanged.
		Game.favorites.add(Long.valueOf(battleId));
		controller.showMessageSimple("已添加收藏");
	}

	@Override
	protected String getTitle() {
		return "添加收藏";
	}

	@Override
	protected String getFailureTitle() {
		return "添加收藏失败";
	}
}
