package com.branelia.kingdoms.dialog;

import android.view.View;

/** The icon of a team row opens the team's window. */
final class TeamIconClickListener implements View.OnClickListener {
	final HeroItemView owner;

	TeamIconClickListener(HeroItemView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.gameData.openTeamInfoWindow(owner.troopData);
	}
}
