/*
 * Result task whose success path runs the ResultTask handling first and then redraws the owning
 * HeroInfoView with refresh.
 */
package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.battle.OperationData;
import com.branelia.kingdoms.task.ResultTask;

final class RefreshTask extends ResultTask {
	final HeroInfoView owner;

	public RefreshTask(final HeroInfoView owner, OperationData param) {
		super(param);
		this.owner = owner;
	}

	@Override
	protected final void onSuccess() {
		super.onSuccess();
		owner.refresh();
	}
}
