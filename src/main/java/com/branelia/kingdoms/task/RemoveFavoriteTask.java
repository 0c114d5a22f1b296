package com.branelia.kingdoms.task;

import com.branelia.kingdoms.battle.OperationData;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.common.Action;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;

/**
 * Drops a battle from the player's favourites on the game server and in Game.favorites, then runs
 * the optional action (a favourites list refreshing itself).
 */
public final class RemoveFavoriteTask extends GameTask {
	private final long battleId;
	private final Action done;

	public RemoveFavoriteTask(long battleId, Action done) {
		this.battleId = battleId;
		this.done = done;
	}

	@Override
	protected void runInBackground() throws GameException {
		GameClient.getInstance().operate(new OperationData(OperationData.REMOVE_FAVORITE, battleId, 0));
	}

	@Override
	protected void onSuccess() {
		Game.favorites.remove(Long.valueOf(battleId));
		if (done != null) {
			done.execute();
		} else {
			controller.showMessageSimple("已移除收藏");
		}
	}

	@Override
	protected String getTitle() {
		return "移除收藏";
	}

	@Override
	protected String getFailureTitle() {
		return "移除收藏失败";
	}
}
