/*
 * Asks for confirmation before forgetting: the prompt names the dialog's current skill, and only
 * the confirm action reaches ForgetConfirmListener and the server request.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;

final class ForgetClickListener implements View.OnClickListener {
	final HeroSkillDialog dialog;

	ForgetClickListener(HeroSkillDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		new ConfirmAlert("遗忘技能", false, "是否遗忘当前【"
				+ dialog.currentSkill.getSkill().getName() + "】技能", "确定",
				new ForgetConfirmListener(this), "", null, "取消", true)
				.show();
	}
}
