package com.branelia.kingdoms.ui.alert;

import android.view.View;

/**
 * Hides the dialog without sending a request or changing the hero's skills.
 */
final class CloseClickListener implements View.OnClickListener {
	final HeroSkillDialog dialog;

	CloseClickListener(HeroSkillDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.hide();
	}
}
