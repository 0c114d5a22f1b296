/*
 * Action that makes the castle window current before showing the kill-order list alert. When
 * another window is on top, it calls goBack and then opens the castle window, and the alert is
 * shown only after that switch.
 */
package com.branelia.kingdoms.ui;

import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.common.Action;
import com.branelia.kingdoms.ui.alert.KillOrderListAlert;

final class KillOrderAction implements Action{
    final KillOrderNotice owner;
    
    KillOrderAction(KillOrderNotice owner) {
        this.owner = owner;
    }
    
	@Override
	public final void execute() {
		if (GameConfig.getController().getTopWindow() != GameConfig.getController().getCastleWindow()) {
			GameConfig.getController().goBack();
			GameConfig.getController().getCastleWindow().open();
		}
		new KillOrderListAlert().show();
	}

}
