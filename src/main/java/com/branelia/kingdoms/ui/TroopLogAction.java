/*
 * Action passed to the troop desertion alert; it opens a new TroopLogWindow and keeps the owning
 * notice only as a reference.
 */
package com.branelia.kingdoms.ui;

import com.branelia.kingdoms.common.Action;
import com.branelia.kingdoms.ui.battle.TroopLogWindow;

final class TroopLogAction implements Action{
    final TroopDesertNotice owner;
    
    TroopLogAction(TroopDesertNotice owner) {
        this.owner = owner;
    }
    
	@Override
	public final void execute() {
		new TroopLogWindow().showWindow();
	}

}
