/*
 * Sends the forget request for the dialog's hero and current skill, then drops that skill locally
 * during the background step. Because of this, the dialog's shared Equipment is already cleared by
 * the time onSuccess runs. onSuccess closes the dialog, refreshes the top window and reports the
 * outcome, either through a reward tip or through a plain message.
 */
package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.task.GameTask;
import com.branelia.kingdoms.protocol.ForgetSkillResult;

import java.util.List;

final class ForgetSkillTask extends GameTask {
	private ForgetSkillResult result;
	ItemBundle rewards;
	final HeroSkillDialog dialog;

	ForgetSkillTask(HeroSkillDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	protected void runInBackground() throws GameException {
		result = GameClient.getInstance().forgetSkill(dialog.hero.getId(), dialog.currentSkill.getSkillId());
		this.rewards = result.getRewards();
		// Removal uses the id before clear() runs, because clearing the shared Equipment comes
		// next.
		dialog.hero.removeSkill(dialog.currentSkill.getSkillId());
		dialog.currentSkill.clear();
	}

	@Override
	protected String getTitle() {
		return "遗忘技能";
	}

	@Override
	protected String getFailureTitle() {
		return "遗忘失败";
	}

	@Override
	protected void onSuccess() {
		dialog.hide();
		dialog.gameData.refreshTopWindow();
		if (rewards != null) {
			// Applies the bundle with 1, whereas the learn and upgrade tasks pass -1 together with
			// their text saying that books were deducted.
			rewards.applyTo(1);
			List items = rewards.getItems();
			if (items != null && !items.isEmpty()) {
				RewardTipDialog tip = new RewardTipDialog("遗忘技能成功", items,
						true, true, new ForgetResultListener(this));
				tip.showDialog();
			}
		} else {
			dialog.gameData.showMessageSimple("遗忘技能成功");
		}
	}
}
