package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.battle.Alliance;
import com.branelia.kingdoms.battle.AllianceInvite;
import com.branelia.kingdoms.battle.Unit;

/**
 * Placeholder of a later dialog (sending the alliance invitation: the game server has no invite
 * request yet).
 */
public final class InviteConfirmDialog {
	public InviteConfirmDialog(Unit player, Alliance alliance, AllianceInvite invitation) {
	}

	public void showDialog() {
	}
}
