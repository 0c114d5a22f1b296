/*
 * Deferred Action that starts a DetailTask for the panel's queue entry, using the amount fixed at
 * construction.
 */
package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.common.Action;

final class DetailLauncher implements Action {
	final DetailDialog panel;
	private final int amount;

	DetailLauncher(DetailDialog panel, int amount) {
		this.panel = panel;
		this.amount = amount;
	}

	@Override
	public final void execute() {
		// queueEntry is read when execute runs, not when this launcher was built.
		new DetailTask(this.panel, this.panel.queueEntry, this.amount).execute();
	}
}
