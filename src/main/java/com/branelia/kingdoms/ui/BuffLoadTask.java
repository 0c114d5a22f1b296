/*
 * Fetches a BuffPanel's manor data through GameClient.fetchManorData and reports back through the
 * panel's loaded flag and refreshBuffs. onLoading marks the data as loaded. onError marks it not
 * loaded and runs the base error handling before the redraw.
 */
package com.branelia.kingdoms.ui;

import com.branelia.kingdoms.async.BackgroundTask;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.client.GameClient;

final class BuffLoadTask extends BackgroundTask {
	final BuffPanel owner;

	BuffLoadTask(BuffPanel owner){
		super();
		this.owner = owner;
	}

	@Override
	protected final void fetch() throws GameException {
		// The main manor's buffs go to the player's manor, where refreshBuffs
		// reads them. Other manors go into owner.buffData.
		if (owner.manorId == Game.manor.getId()) {
			// For the main manor only the buff list is kept; the rest of the fetched data is not
			// stored.
			Game.manor.setBuffs(GameClient.getInstance().fetchManorData(owner.manorId, 8).getBuffs());
		} else {
			owner.buffData = GameClient.getInstance().fetchManorData(owner.manorId, 8L);
		}
	}
	@Override
	protected final void onError(GameException exception) {
		owner.loaded = false;
		super.onError(exception);
		owner.refreshBuffs();
	}
	@Override
	protected final void onLoading() {
		owner.loaded = true;
		owner.refreshBuffs();
	}
}
