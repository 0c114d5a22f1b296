package com.branelia.kingdoms.task;

import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.battle.OperationData;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.exception.GameException;

/**
 * Sends one operation to the game server; on success the account bar shows what it gave and
 * took.
 */
public class ResultTask extends BaseTask {
	private final OperationData operation;
	private ItemBundle result;

	public ResultTask(OperationData operation) {
		this.operation = operation;
	}

	@Override
	protected void run() throws GameException {
		result = GameClient.getInstance().operate(operation);
	}

	@Override
	protected void onSuccess() {
		ctx.showAccountBar(result);
	}

	@Override
	protected String getErrorMessage() {
		return "操作失败";
	}

	@Override
	protected String getErrorDetail() {
		return "请稍候...";
	}
}
