package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.battle.Alliance;
import com.branelia.kingdoms.battle.AllianceInvite;

/**
 * Placeholder of a later dialog (withdrawing an alliance invitation: the game server has no such
 * request yet).
 */
public final class RewardEntry {
	public RewardEntry(Alliance alliance, AllianceInvite invitation) {
	}

	public void showDialog() {
	}
}
