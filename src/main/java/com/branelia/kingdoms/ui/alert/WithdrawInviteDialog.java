/*
 * Confirms withdrawing an alliance invitation. The constructor keeps only the invitee from the
 * invitation and writes the question into the text layout. "确定" hides the dialog and starts a
 * ManorActionTask with WITHDRAW_INVITE for the invitee's id, while "取消" just closes it.
 */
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
 * Asks whether to withdraw the alliance's invitation of a player; "确定" takes it back at the game
 * server (OperationData.WITHDRAW_INVITE).
 */
public final class WithdrawInviteDialog extends CustomDialog implements View.OnClickListener {
	private final Unit invitee;

	public WithdrawInviteDialog(Alliance alliance, AllianceInvite invitation) {
		super("撤回邀请", 0);
		this.invitee = invitation.getInvitee();
		TextFieldHelper.setText(contentView, R.id.msg, "确定撤回对" + invitee.getDisplayName() + "的武盟邀请?");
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
		// The invitee's unit id is narrowed to an int because ManorActionTask takes an int owner
		// id, and the success message names the invitee.
		new ManorActionTask(OperationData.WITHDRAW_INVITE, invitee.getUnitId().intValue(),
				"已撤回对" + invitee.getDisplayName() + "的邀请").execute();
	}
}
