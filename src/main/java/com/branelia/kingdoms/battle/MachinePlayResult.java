/*
 * Pairs a machine play record with the player Unit it names and its reward ItemBundle, and turns
 * them into an announcement: buildResultText builds the lead-in and buildMessage appends the
 * reward description.
 */
package com.branelia.kingdoms.battle;

import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.MachinePlayType;
import com.branelia.kingdoms.message.MachinePlayRecord;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.wuxia.R;

public final class MachinePlayResult {
	private Unit player;
	private MachinePlayRecord record;
	private ItemBundle reward;

	/**
	 * A null record gives null; otherwise the player is looked up in GameData.units by the
	 * record's user id.
	 */
	public static MachinePlayResult fromRecord(MachinePlayRecord record)
			throws GameException {
		MachinePlayResult result = null;
		if (record == null) {
			result = null;
		} else {
			result = new MachinePlayResult();
			result.record = record;
			result.player = GameData.units
					.get(record.getUserId());
			result.reward = ItemBundle
					.fromMessage(record.getItem());
		}
		return result;
	}

	public final Unit getPlayer() {
		return this.player;
	}

	public final String buildResultText() {
		StringBuilder builder = new StringBuilder();
		builder.append("幸运儿");
		builder.append(StringUtil.color(this.player.getEscapedName(),
				"#B006CF"));
		builder.append("通过");
		// The machine name follows the record type: junior, middle and senior names come from
		// GameData.machineNames, and any other type uses a string resource.
		builder.append((MachinePlayType.MACHINE_PLAY_TYPE_JUNIOR == this.record
				.getType()) ? GameData.machineNames.getJuniorName()
				: (MachinePlayType.MACHINE_PLAY_TYPE_MIDDLE == this.record
						.getType()) ? GameData.machineNames.getMiddleName()
						: (MachinePlayType.MACHINE_PLAY_TYPE_SENIOR == this.record
								.getType()) ? GameData.machineNames.getSeniorName()
								: GameConfig
										.getController()
										.getString(
												R.string.MachinePlayStatInfoClient_getMachineName_4));
		builder.append("获得了");
		return builder.toString();
	}

	public final ItemBundle getReward() {
		return this.reward;
	}

	public final String buildMessage() {
		return buildResultText() + this.reward.getDescription();
	}


}
