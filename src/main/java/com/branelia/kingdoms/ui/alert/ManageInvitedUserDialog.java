/*
 * Shows the invitee of an alliance invitation (icon, name, level and ID) and offers chat, view
 * player, close, or withdraw the invite. Views are looked up and bound in showDialog rather than
 * the constructor. The alliance and invitation are kept only to pass on to WithdrawInviteDialog.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.branelia.kingdoms.battle.Alliance;
import com.branelia.kingdoms.battle.AllianceInvite;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.widget.UserIconLoader;
import com.branelia.wuxia.R;

public final class ManageInvitedUserDialog extends CustomDialog implements View.OnClickListener {
	private Button castleBtn;
	private Button closeBtn;
	private ViewGroup iconLayout;
	private Button sendMsgBtn;
	private Button deleteInvitedBtn;
	private AllianceInvite invitation;
	private Alliance alliance;
	/**
	 * Taken from the invitation once, at construction; every view and action uses this unit.
	 */
	private Unit player;

	public ManageInvitedUserDialog(
			Alliance alliance,
			AllianceInvite invitation) {
		super("选择操作", 1);
		this.alliance = alliance;
		this.invitation = invitation;
		this.player = invitation.getInvitee();
	}

	@Override
	protected View createContentView() {
		return gameData.inflateViewNull(R.layout.alert_manage_invited_user);
	}

	@Override
	public void showDialog() {

		// When the invitee is the signed-in account, a different background style is applied
		// before anything is bound.
		if (player.getUnitId().intValue() == Game.account.getUserId())
			setBackgroundStyle(0);
		// Views are found and listeners set each time showDialog runs, so they must exist in the
		// layout from createContentView.
		this.iconLayout = ((ViewGroup) this.contentView
				.findViewById(R.id.iconLayout));

		this.sendMsgBtn = ((Button) this.contentView
				.findViewById(R.id.sendMsgBtn));
		this.sendMsgBtn.setOnClickListener(this);
		this.castleBtn = ((Button) this.contentView.findViewById(R.id.castleBtn));
		this.castleBtn.setOnClickListener(this);
		this.deleteInvitedBtn = ((Button) this.contentView
				.findViewById(R.id.deleteInvitedBtn));
		this.deleteInvitedBtn.setOnClickListener(this);
		this.closeBtn = ((Button) this.contentView.findViewById(R.id.closeBtn));
		this.closeBtn.setOnClickListener(this);


		// The icon box is 81 by 81 times GameConfig.scale, for example 162 by 162 at a scale of 2.
		new UserIconLoader(this.player, this.iconLayout, 81.0F
				* GameConfig.scale, 81.0F * GameConfig.scale);
		TextFieldHelper.setText( this.contentView,
				R.id.name, this.player.getDisplayName());

		TextFieldHelper.setText( this.contentView,
				R.id.level, "等级:" + this.player.getLevel().intValue());
		TextFieldHelper.setText( this.contentView,
				R.id.userId, "ID:" + this.player.getUnitId().intValue());

		// The base showDialog runs last, once all text and listeners are in place.
		super.showDialog();
	}

	@Override
	public void onClick(View view) {
		// Every action hides this dialog first. The delete action then opens WithdrawInviteDialog with the
		// same alliance and invitation.
		if (view == this.sendMsgBtn) {
			hide();
			this.gameData.openChat(this.player);
		} else if (view == this.castleBtn) {
			hide();
			this.gameData.openPlayerWindow(this.player);
		} else if (view == this.closeBtn) {
			hide();
		}else if (view == this.deleteInvitedBtn) {
			hide();
			new WithdrawInviteDialog(this.alliance,
					this.invitation).showDialog();
		}
	}
}
