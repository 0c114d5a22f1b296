package com.branelia.kingdoms.ui.alert;

import android.view.View;

/**
 * Hides the dialog; for HeroSkillDialog without sending a request or changing the hero's skills.
 */
final class CloseClickListener implements View.OnClickListener {
	final BaseDialog dialog;

	CloseClickListener(BaseDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.hide();
	}
}
