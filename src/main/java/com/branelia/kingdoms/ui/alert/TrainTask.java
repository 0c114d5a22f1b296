/*
 * Background training request for a TrainDialog. runInBackground reads the amount and asks the
 * game client to train that many of the dialog's hero, keeping the response. onSuccess then closes
 * the dialog, plays a sound and shows the trained count. It also updates the account bar, adds the
 * returned items to the inventory and applies the returned cost.
 */
package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.protocol.TrainResponse;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.sound.SoundManager;
import com.branelia.kingdoms.task.GameTask;
import com.branelia.wuxia.R;

final class TrainTask extends GameTask {
	final TrainDialog owner;
	/**
	 * Stored in runInBackground so the success message shows the number that was sent.
	 */
	private int amount;
	/**
	 * Set only in runInBackground; onSuccess reads its rewards, items and cost.
	 */
	private TrainResponse result;

	TrainTask(TrainDialog owner) {
		this.owner = owner;
	}

	@Override
	protected final void runInBackground() throws GameException {
		// Read from the dialog at send time, not when the task was created.
		this.amount = TrainDialog.readAmount(this.owner);
		this.result = GameClient.getInstance().train(this.owner.user.getUserId(), this.owner.hero.getId(), 2,
				this.amount);
	}

	@Override
	protected final void onSuccess() {
		this.owner.hide();
		SoundManager.play(R.raw.sfx_recruit);
		// The trained amount is wrapped in k7_color5 colour markup inside the message.
		this.controller.showDialog("训练成功", "恭喜你训练了"
				+ StringUtil.color(this.amount + "", this.controller.getColor(R.color.k7_color5)) + "名"
				+ this.owner.hero.getName(), null, false);
		this.controller.showAccountBar(this.result.getRewards());
		Game.inventory.addItems(this.result.getItems());
		this.result.getCost().applyTo(-1);
	}

	@Override
	protected final String getTitle() {
		return "训练中…";
	}

	@Override
	protected final String getFailureTitle() {
		return "训练失败";
	}
}
