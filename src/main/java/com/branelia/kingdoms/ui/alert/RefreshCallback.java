package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.callback.CallBack;

final class RefreshCallback implements CallBack {
	final RecruitDialog dialog;

	RefreshCallback(final RecruitDialog dialog) {
		this.dialog = dialog;
	}

	/**
	 * Redraws the whole game UI through the dialog's game context.
	 */
	@Override
	public final void onCall() {
		this.dialog.gameData.refreshTopWindow();
	}
}
