/*
 * An Action that only hides the given dialog and skips its onButtonClicked hook.
 */
package com.branelia.kingdoms.dialog;

import com.branelia.kingdoms.common.Action;

final class DialogCallback implements Action {
	final CustomDialog dialog;

	DialogCallback(CustomDialog dialog) {
		this.dialog = dialog;
	}

	public final void execute() {
		this.dialog.hide();
	}
}
