/*
 * Runs when the forget prompt is confirmed and starts a ForgetSkillTask on the dialog held by the
 * click listener.
 */
package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.common.Action;

final class ForgetConfirmListener implements Action {
	final ForgetClickListener parent;

	ForgetConfirmListener(ForgetClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void execute() {
		new ForgetSkillTask(parent.dialog).start();
	}
}
