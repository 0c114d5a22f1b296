/*
 * Runs a gold recruit for the hero of its RecruitDialog. The background step sends the user id,
 * the hero id, the chosen kind and the amount. The success step plays a sound, applies the cost,
 * announces the troops gained, adds the returned items to the inventory and starts a
 * RefreshCallback for the dialog.
 */
package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.protocol.TrainResponse;
import com.branelia.kingdoms.sound.SoundManager;
import com.branelia.kingdoms.task.GameTask;
import com.branelia.wuxia.R;

/**
 * Sends a recruit with gold (RecruitDialog.recruit) off the UI thread, then tells the troops
 * gained and refreshes the ui.
 */
final class RecruitTask extends GameTask {
	private final RecruitDialog owner;
	private final int kind;
	private TrainResponse result;

	RecruitTask(RecruitDialog owner, int kind) {
		this.owner = owner;
		this.kind = kind;
	}

	@Override
	protected final void runInBackground() throws GameException {
		RecruitInfo info = owner.recruitInfo;
		// result holds the server's answer for onSuccess, and it stays unset if the request
		// throws.
		result = GameClient.getInstance().recruit(Game.account.getUserId(), info.getHero().getId(), kind, info.amount);
	}

	@Override
	protected final void onSuccess() {
		SoundManager.play(R.raw.sfx_recruit);
		result.getCost().applyTo(-1);
		controller.showDialog("招募成功", "恭喜你招募了" + owner.recruitInfo.amount + "名"
				+ owner.recruitInfo.getHero().getName(), null, false);
		Game.inventory.addItems(result.getItems());
		new RefreshCallback(owner).execute();
	}

	@Override
	protected final String getTitle() {
		return "招募中…";
	}

	@Override
	protected final String getFailureTitle() {
		return "招募失败";
	}
}
