package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.battle.ManorData;
import com.branelia.kingdoms.battle.March;

/**
 * Placeholder of a later dialog (sending an expedition against a manor).
 */
public final class ExpeditionDialog {
	public ExpeditionDialog(March march, ManorData fief) {
	}

	public void showDialog() {
	}
}
