/*
 * Fetches the unit for the entered ID in the background step and keeps it for onSuccess. On
 * success the invite dialog is hidden, then a player whose hasDuration is true is refused with a
 * toast. Any other player goes on to InviteConfirmDialog with the invite dialog's alliance and
 * invitation. A failed lookup leaves the invite dialog open and shows a coloured not-found toast.
 */
package com.branelia.kingdoms.ui.alert;

import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.kingdoms.task.GameTask;
import com.branelia.wuxia.R;

/**
 * Looks up the entered player ID in the background step, then either refuses the invite or opens the
 * confirmation dialog.
 */
final class QueryPlayerTask extends GameTask {
	final InviteUserDialog dialog;
	private Unit player;
	private int playerId;

	public QueryPlayerTask(InviteUserDialog dialog, int playerId) {
		this.dialog = dialog;
		this.playerId = playerId;
	}

	@Override
	protected void runInBackground() throws GameException {
		player = GameData.units.fetch(playerId);
	}

	@Override
	protected void onSuccess() {
		dialog.hide();
		
		if (player.hasDuration())
			controller.showToast("该玩家已有武盟,不能邀请");
		else {
			new InviteConfirmDialog(player,
					dialog.alliance, dialog.invitation)
					.showDialog();
		}
	}
	
	@Override
	protected void onError(GameException exception) {		
		dialog.gameData.showToast(
				StringUtil.color("没有找到ID对应玩家，请重新输入", controller.getColor(R.color.k7_color8)));
	}
	
	@Override
	protected String getFailureTitle() {
		return "查询玩家失败";
	}

	@Override
	protected String getTitle() {
		return "查询玩家";
	}
}
