/*
 * Collects a player ID for an alliance invite. The confirm button reads and checks the ID field,
 * then hands a valid ID to QueryPlayerTask, which carries this dialog's alliance and invitation on
 * to the next step. The cancel button closes the dialog.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;

import com.branelia.kingdoms.battle.Alliance;
import com.branelia.kingdoms.battle.AllianceInvite;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

import java.math.BigInteger;

public final class InviteUserDialog extends CustomDialog implements View.OnClickListener {
	Alliance alliance;
	AllianceInvite invitation;

	public InviteUserDialog(Alliance alliance,
			AllianceInvite invitation) {
		super("邀请加入武盟", 0);
		this.alliance = alliance;
		this.invitation = invitation;
		addButton(0, "确定", this);
		addButton(1, "取消", closeClickListener);
	}

	@Override
	protected View createContentView() {
		return gameData.inflateViewNull(R.layout.alert_invite_user);
	}
	
	@Override
	public void showDialog() {
		super.showDialog();
	}

	@Override
	public void onClick(View v) {
		String userID = TextFieldHelper.getText(contentView,
				R.id.userID);
		// The ID must also fit an int; a longer number is no player's.
		if (StringUtil.isNumeric(userID) && new BigInteger(userID).bitLength() < 32) {
			int id = Integer.valueOf(userID);
			// A reserved ID is refused with the same toast as malformed input, and no lookup runs.
			if (Unit.isReserved(id))
				gameData.showToast( "请输入有效的玩家ID!");
			else{
				// This dialog stays open until the task's success step hides it, so a failed
				// lookup leaves the ID field ready to retype.
				new QueryPlayerTask(this, id).start();
			}
		} else {
			GameConfig.getController().showToast( "请输入有效的玩家ID!");
		}
	}
}
