/*
 * Sends the upgrade request for the dialog's hero from the current skill id to the next skill id
 * and keeps the returned bundle. Only a reported success updates the hero and the shared
 * Equipment, while onSuccess runs for both outcomes. It shows a success or "unlucky" message,
 * applies the bundle with -1 and passes it to the account bar. Unlike learning, hero equipments
 * are not updated here.
 */
package com.branelia.kingdoms.ui.alert;

import com.branelia.wuxia.R;
import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.task.GameTask;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.sound.SoundManager;
import com.branelia.kingdoms.protocol.SkillResult;

final class UpgradeSkillTask extends GameTask {
	private SkillResult result;
	private ItemBundle rewards;
	final HeroSkillDialog dialog;

	UpgradeSkillTask(HeroSkillDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	protected void runInBackground() throws GameException {
		result = GameClient.getInstance().upgradeSkill(dialog.hero.getId(), dialog.currentSkill.getSkillId(),
				dialog.nextSkill.getId());
		// Stored before the success check, because failed upgrades also return the bundle that
		// onSuccess reports.
		this.rewards = result.getRewards();
		if (result.isSuccess()) {
			dialog.hero.updateSkill(dialog.currentSkill.getSkillId(), dialog.nextSkill.getId(),
					dialog.nextSkill);
			dialog.currentSkill.setSkillId(dialog.nextSkill.getId());
			dialog.currentSkill.setSkill(dialog.nextSkill);
		}
	}

	@Override
	protected String getTitle() {
		return "升级技能";
	}

	@Override
	protected String getFailureTitle() {
		return "升级失败";
	}

	@Override
	protected void onSuccess() {
		dialog.hide();

		if (result.isSuccess()) {
			rewards.setMessage("技能升级成功" + "<br><br><font size='11' color='#BF1F2E'>对应数量的技能书已经被扣除</font>");
			SoundManager.play(R.raw.sfx_tips2);
		} else {
			SoundManager.play(R.raw.sfx_tips3);
			String msg = "技能升级失败<br/>";
			msg = msg + "看来这次运气不好，没升上去…";
			msg += "<br><br><font size='11' color='#BF1F2E'>对应数量的技能书已经被扣除</font>";
			rewards.setMessage(msg);
		}

		// Applied even after a failed upgrade, in line with the deduction text set in both
		// branches.
		rewards.applyTo(-1);
		controller.showAccountBarWithOptions(rewards, false, true);
	}
}
