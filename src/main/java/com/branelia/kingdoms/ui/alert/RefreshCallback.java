/*
 * Action that, when executed, asks the recruit dialog's gameData to refresh the top window.
 */
package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.common.Action;

final class RefreshCallback implements Action {
	final RecruitDialog dialog;

	RefreshCallback(final RecruitDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void execute() {
		this.dialog.gameData.refreshTopWindow();
	}
}
