package com.branelia.kingdoms.ui.alert;

import android.view.View;

import com.branelia.kingdoms.battle.Alliance;
import com.branelia.kingdoms.battle.AllianceInvite;
import com.branelia.kingdoms.battle.OperationData;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

/**
 * Asks whether to invite the found player into the player's alliance (武盟); "确定" sends the
 * invitation to the game server (OperationData.INVITE), which keeps it for the alliance.
 */
public final class InviteConfirmDialog extends CustomDialog implements View.OnClickListener {
	private final Unit player;

	public InviteConfirmDialog(Unit player, Alliance alliance, AllianceInvite invitation) {
		super("邀请加入武盟", 0);
		this.player = player;
		TextFieldHelper.setText(contentView, R.id.msg, "确定邀请" + player.getDisplayName() + "(ID:"
				+ player.getUnitId().intValue() + " 等级:" + player.getLevel().intValue() + ")加入武盟?");
		addButton(0, "确定", this);
		addButton(1, "取消", closeClickListener);
	}

	@Override
	protected View createContentView() {
		return gameData.inflateViewNull(R.layout.alert_text);
	}

	@Override
	public void onClick(View v) {
		hide();
		new ManorActionTask(OperationData.INVITE, player.getUnitId().intValue(),
				"已邀请" + player.getDisplayName() + "加入武盟").execute();
	}
}
