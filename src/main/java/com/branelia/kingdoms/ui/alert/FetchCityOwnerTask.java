package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.task.BaseTask;

final class FetchCityOwnerTask extends BaseTask {
	final WeakStateDialog dialog;

	FetchCityOwnerTask(WeakStateDialog weakStateDialog) {
		super();
		dialog = weakStateDialog;
	}

	/**
	 * Stores the cached massacre record for targetId on the dialog. onSuccess then redraws the dialog
	 * with it.
	 */
	@Override
	protected final void run() throws GameException {
		dialog.massacreInfo = GameData.massacreCache.get(dialog.targetId);
	}

	@Override
	protected final void onSuccess() {
		dialog.refreshView();
	}

	@Override
	protected final String getErrorMessage() {
		return "获取屠城者数据失败";
	}

	@Override
	protected final String getErrorDetail() {
		return "稍等...";
	}
}
