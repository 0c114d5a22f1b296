package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.BattleCity;
import com.branelia.kingdoms.battle.BattleData;
import com.branelia.kingdoms.battle.BattleInfo;
import com.branelia.kingdoms.battle.BattleRecord;
import com.branelia.kingdoms.client.GameClient;
import com.branelia.kingdoms.combat.anim.BattleSession;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.task.GameTask;

import java.util.Arrays;

/**
 * Plays a battle again in the battle screen: its teams and their generals from the server's battle answer, the
 * player's result from the record (null: the one of the player's records with the battle's id; none:
 * the sides keep their troops), then the result window.
 */
public final class ReplayTask extends GameTask {
	private final long battleId;
	private BattleRecord record;
	private BattleData data;

	public ReplayTask(long battleId, BattleRecord record) {
		this.battleId = battleId;
		this.record = record;
	}

	@Override
	protected void runInBackground() throws GameException {
		if (record == null) {
			for (BattleRecord found : GameClient.getInstance().fetchBattleRecords()) {
				record = found.getId() == battleId ? found : record;
			}
		}
		BattleInfo info = GameClient.getInstance().fetchBattleInfo(battleId).getBattleInfo();
		BattleCity city = info.getCity();
		GameData.units.load(Arrays.asList(city.getAttackerId(), city.getDefenderId()));
		data = new BattleData(info, record).loadHeroes();
	}

	@Override
	protected void onSuccess() {
		new BattleFieldScreen().start(new BattleSession(data));
	}

	@Override
	protected String getTitle() {
		return "加载战斗";
	}

	@Override
	protected String getFailureTitle() {
		return "加载战斗失败";
	}
}
