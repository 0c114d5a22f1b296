/*
 * show stores the battle data, result record, replay flag and background image, then opens the
 * window. onCreateContent picks the title and prints it above one line per side, each built by
 * line.
 */
package com.branelia.kingdoms.ui.battle;

import com.branelia.kingdoms.battle.BattleData;
import com.branelia.kingdoms.battle.BattleRecord;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.dialog.CommonFrame;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

/** After a battle: won or lost, and each side's troops before and after. */
public final class BattleResultWindow extends CommonFrame {
	private BattleData data;
	private BattleRecord result;
	private boolean replay;
	private String bgImage;

	public void show(BattleData data, BattleRecord result, boolean replay, String bgImage) {
		this.data = data;
		this.result = result;
		this.replay = replay;
		this.bgImage = bgImage;
		open();
	}

	@Override
	protected void onCreateContent() {
		// A won result gives battle_won, otherwise a lost one gives battle_lost. Anything else,
		// including a null result, falls back to battle_result.
		int title = result == null ? R.string.battle_result : result.isWon() ? R.string.battle_won
				: result.isLost() ? R.string.battle_lost : R.string.battle_result;
		// A replay heads the frame with battle_replay, but the text below still starts with the
		// won or lost title.
		initFrame(gameData.getString(replay ? R.string.battle_replay : title));
		setContentLayout(R.layout.battle_result);
		TextFieldHelper.setBackground(rootLayout, R.id.specificBg, bgImage);
		TextFieldHelper.setText(rootLayout, R.id.result, gameData.getString(title) + "\n"
				+ line(data.getAtkSide()) + "\n" + line(data.getDefSide()));
	}

	/**
	 * Builds lines such as "name 100 → 40" from getTotalTroops and getTotalAfter. A side without a
	 * user starts with a bare space.
	 */
	private String line(BattleData.Side side) {
		Unit user = side.getUser();
		return (user == null ? "" : user.getDisplayName()) + " " + side.getTotalTroops() + " → "
				+ side.getTotalAfter();
	}
}
