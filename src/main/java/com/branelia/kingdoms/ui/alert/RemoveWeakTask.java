package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.battle.ReturnInfo;
import com.branelia.kingdoms.biz.GameBiz;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.task.BaseTask;

final class RemoveWeakTask extends BaseTask {
	private ReturnInfo result;
	final WeakStateDialog dialog;

	RemoveWeakTask(WeakStateDialog weakStateDialog) {
		super();
		dialog = weakStateDialog;
	}

	@Override
	protected final void work() throws GameException {
		// The local weak state is cleared only if removeWeak returns without throwing. The hero
		// takes precedence over the army.
		result = GameBiz.getInstance().removeWeak();
		if (dialog.heroInfo != null)
			dialog.heroInfo.clearWeak();
		else if (dialog.armyInfo != null) 
			dialog.armyInfo.clearWeakState();
	}

	/**
	 * Applies the server result to the UI before hiding and confirming.
	 */
	@Override
	protected final void onOK() {
		ctx.updateUi(result, false, true);
		dialog.hide();
		ctx.alert("成功解除虚弱状态");
	}

	@Override
	protected final String failMsg() {
		return "解除失败";
	}

	@Override
	protected final String loadMsg() {
		return "解除...";
	}
}
