/*
 * Sets the host's tip text to the current worker's tip, or to a fixed string resource when the
 * lookup throws or returns an empty tip. It then schedules host.progressTask on the host's handler
 * 10 seconds later.
 */
package com.branelia.kingdoms.ui;

import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

final class WorkerTipUpdater implements Runnable {
	final HomePage host;

	WorkerTipUpdater(HomePage host){
		this.host = host;
	}

	@Override
	public final void run() {
		String tip = null;
		try {
			tip = GameData.workers.getTip(GameData.workers.getWorker());
		} catch (Exception e) {
		}
		if(StringUtil.isEmpty(tip)) {
			tip = GameConfig.getController().getString(R.string.Home_TipsWorker_run_1);
		}
		TextFieldHelper.setText(host.tipText , tip);
		host.handler.postDelayed(host.progressTask, 10 * 1000);
	}
}
