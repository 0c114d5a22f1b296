/*
 * Picks its loading path by the manor's isAlerted flag. For an alerted manor it only refreshes the
 * owner from the current alliance, and only when the alliance list is marked dirty. For any other
 * manor it fetches the fief data from the client, takes the owner from the army base cache, and
 * loads battle info if the manor is enabled.
 */
package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.battle.Alliance;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.protocol.BattleInfoResp;
import com.branelia.kingdoms.task.GameTask;

/**
 * Fetches what ManorFiefDialog needs in the load step. It writes straight into the dialog's fields
 * before onSuccess shows them.
 */
final class LoadManorDataTask extends GameTask {
	final ManorFiefDialog owner;

	LoadManorDataTask(ManorFiefDialog dialog) {
		this.owner = dialog;
	}

	@Override
	protected void runInBackground() throws GameException {
		if (this.owner.manor.isAlerted()) {
			if (Game.alliances.isDirty()) {
				// The flag is cleared before the read. If the list is not dirty, or no alliance is
				// current, owner is left as it was.
				Game.alliances.setDirty(false);
				Alliance alliance = 
					Game.alliances.current();
				if (alliance != null){
					this.owner.owner = alliance.getArmyBase();
				}
			}
		} else {
			this.owner.fief = GameClient.getInstance()
					.fetchManorData(this.owner.manor.getDefenderType(),
							1284L);
			if (this.owner.fief.getUser().hasDuration()){
				// The cache is keyed by the fief's alliance ID as an int. When hasDuration is
				// false, owner is not set on this path.
				this.owner.owner = GameData.armyBaseCache
						.get(this.owner.fief.getAllianceId().intValue());
			}		
			if(this.owner.manor.isEnabled()){
				BattleInfoResp response =  GameClient.getInstance().fetchBattleInfo(this.owner.manor.getBattleId());
				this.owner.expedition = response.getBattleInfo();
			}
		}
		// Rewards load on both branches before onSuccess runs.
		this.owner.manor.loadReward();
	}

	@Override
	protected void onSuccess() {
		this.owner.showLoadedData();
	}

	@Override
	protected String getFailureTitle() {
		return "加载数据失败";
	}

	@Override
	protected String getTitle() {
		return "加载数据";
	}
}
