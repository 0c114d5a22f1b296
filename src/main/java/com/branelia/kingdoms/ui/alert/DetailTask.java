/*
 * Queue action task tied to a DetailDialog: on success it keeps the base handling and then hides
 * the dialog.
 */
package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.battle.QueueEntry;
import com.branelia.kingdoms.task.QueueActionTask;

final class DetailTask extends QueueActionTask {
	final DetailDialog panel;

	public DetailTask(DetailDialog panel, QueueEntry queueEntry, int amount) {
		super(queueEntry, amount);
		this.panel = panel;
	}

	@Override
	protected final void onSuccess() {
		// Base success handling runs before the hide.
		super.onSuccess();
		this.panel.hide();
	}
}
