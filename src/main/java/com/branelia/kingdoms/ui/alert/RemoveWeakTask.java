package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.data.manager.TroopManager;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.task.BaseTask;

final class RemoveWeakTask extends BaseTask {
	private ItemBundle result;
	final WeakStateDialog dialog;

	RemoveWeakTask(WeakStateDialog weakStateDialog) {
		super();
		dialog = weakStateDialog;
	}

	@Override
	protected final void run() throws GameException {
		// The local weak state is cleared only if removeWeak returns without throwing. It is the
		// manor's, so every hero of the player ends it; the hero takes precedence over the army.
		result = GameClient.getInstance().removeWeak();
		synchronized (TroopManager.heroes) {
			for (Hero hero : TroopManager.heroes)
				hero.clearWeak();
		}
		if (dialog.heroInfo != null)
			dialog.heroInfo.clearWeak();
		else if (dialog.armyInfo != null) 
			dialog.armyInfo.clearWeakState();
	}

	/**
	 * Applies the server result to the UI before hiding and confirming.
	 */
	@Override
	protected final void onSuccess() {
		result.applyTo(-1);
		ctx.showAccountBarWithOptions(result, false, true);
		dialog.hide();
		ctx.showMessageSimple("成功解除虚弱状态");
	}

	@Override
	protected final String getErrorMessage() {
		return "解除失败";
	}

	@Override
	protected final String getErrorDetail() {
		return "解除...";
	}
}
