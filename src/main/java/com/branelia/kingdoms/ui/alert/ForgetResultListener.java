/*
 * Action passed to the forget reward tip; it opens an item reward dialog only when the task's
 * reward bundle has a positive amount.
 */
package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.common.Action;

final class ForgetResultListener implements Action {
	final ForgetSkillTask task;

	ForgetResultListener(ForgetSkillTask task) {
		this.task = task;
	}

	@Override
	public void execute() {
		if (task.rewards.getAmount() > 0) {
			new ItemRewardDialog(task.rewards).showDialog();
		}
	}
}
