package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.battle.OperationData;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.task.BaseTask;
import com.branelia.kingdoms.ui.battle.GuildWindow;

/**
 * Asks the game server to make a player (a manor's owner, a notice's sender) a friend (ADD_FRIEND)
 * or an enemy (ADD_ENEMY) of the player, or to invite a player into the player's alliance (INVITE) or
 * withdraw that invitation (WITHDRAW_INVITE), then says so.
 */
public class ManorActionTask extends BaseTask {
	private final int type;
	private final int ownerId;
	private final String done;

	public ManorActionTask(int type, int ownerId, String done) {
		this.type = type;
		this.ownerId = ownerId;
		this.done = done;
	}

	@Override
	protected void run() throws GameException {
		GameClient.getInstance().operate(new OperationData(type, ownerId, 0));
	}

	@Override
	protected void onSuccess() {
		if (type == OperationData.ADD_FRIEND) {
			Game.friends.add(Integer.valueOf(ownerId));
		} else if (type == OperationData.ADD_ENEMY) {
			Game.enemies.add(Integer.valueOf(ownerId));
		}
		if (ctx.getTopWindow() instanceof GuildWindow) {
			// the guild window lists the invitations: it asks for them again
			ctx.getTopWindow().show();
		}
		ctx.showMessageSimple(done);
	}

	@Override
	protected String getErrorMessage() {
		if (type == OperationData.INVITE || type == OperationData.WITHDRAW_INVITE) {
			return type == OperationData.INVITE ? "邀请失败" : "撤回邀请失败";
		}
		return type == OperationData.ADD_FRIEND ? "添加好友失败" : "添加仇人失败";
	}

	static String nameOf(Unit owner, int ownerId) {
		return owner == null ? "ID:" + ownerId : owner.getDisplayName();
	}
}
