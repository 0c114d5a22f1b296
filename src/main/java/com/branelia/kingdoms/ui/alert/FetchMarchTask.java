/*
 * Loads one march for a MarchNoticeDialog and opens it. run asks the game client for the dialog's
 * marchId and keeps the first result. onSuccess opens the march window through the dialog's
 * gameData only when a march came back. A failure is reported with the error texts given below.
 */
package com.branelia.kingdoms.ui.alert;

import java.util.ArrayList;
import java.util.List;

import com.branelia.kingdoms.battle.March;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.task.BaseTask;

final class FetchMarchTask extends BaseTask {
	private March march;
	final MarchNoticeDialog dialog;

	FetchMarchTask(final MarchNoticeDialog dialog) {
		super();
		this.dialog = dialog;
	}

	/**
	 * Requests only this dialog's march id. A null or empty result leaves march null, and onSuccess then
	 * shows nothing.
	 */
	@Override
	protected final void run() throws GameException {
		List<Long> ids = new ArrayList<Long>(1);
		ids.add(this.dialog.marchId);

		// Only the first march in the result is used.
		List marches = GameClient.getInstance().getMarches(ids);
		if ((marches != null) && (marches.size() > 0))
			march = ((March) marches.get(0));
	}

	@Override
	protected final void onSuccess() {
		if (march != null)
			this.dialog.gameData.openMarchWindow(march);
	}

	@Override
	protected final String getErrorMessage() {
		return "获取数据失败";
	}

	@Override
	protected final String getErrorDetail() {
		return "正在加载数据";
	}
}
