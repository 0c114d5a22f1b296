/*
 * Notice-list entry wrapping one alliance event. Both methods test the event's kind in an if/else
 * chain, so only the first matching kind is acted on. execute opens an invite or apply alert, or
 * shows a plain message built from the event. bindView sets the guild icon and a one-line summary
 * that names the alliance for invite, kick and leader-transfer events.
 */
package com.branelia.kingdoms.ui;

import android.view.View;

import com.branelia.kingdoms.battle.AllianceNotice;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.alert.GuildApplyAlert;
import com.branelia.kingdoms.ui.alert.GuildInviteAlert;
import com.branelia.wuxia.R;

final class GuildEventNotice implements NoticeHandler{
	private AllianceNotice event;
	final NoticeListWindow owner;
	public GuildEventNotice(NoticeListWindow owner, AllianceNotice event){
        this.owner = owner;
		this.event = event;
	}
	
	@Override
	public final void execute() {
		// Checked in this order: invite, kick, leader transfer, approved, rejected, apply,
		// promoted, demoted; an event matching none of them does nothing.
		if(event.isInvite()){//招募
			new GuildInviteAlert(event).show();
		}else if(event.isKick()) {//被踢出武盟
			GameConfig.getController().showMessageSimple(event.describeKick());
		}else if(event.isLeaderTransfer()) {//成为盟主
			GameConfig.getController().showMessageSimple(event.describeLeaderTransfer());
		}else if(event.isApproved()) {//申请成功加入
			GameConfig.getController().showMessageSimple(event.describeApproved());
		}else if(event.isRejected()) {//申请被拒绝加入
			GameConfig.getController().showMessageSimple(event.describeRejected());
		}else if(event.isApply()) {//申请加入
			new GuildApplyAlert(event).show();
		}else if(event.isPromoted()) {//提升为长老
			GameConfig.getController().showMessageSimple(event.describePromoted());
		}else if(event.isDemoted()) {//革职为平民
			GameConfig.getController().showMessageSimple(event.describeDemoted());
		}
	}
	
	@Override
	public final void bindView(View view){
    	TextFieldHelper.setImage(view, R.id.icon, R.drawable.notify_guild);
    	// A null event or an event without an alliance leaves only the icon set, since every
    	// summary branch sits inside this check.
    	if(event != null && event.getAlliance() != null){
    		if(event.isInvite()){//招募
    			TextFieldHelper.setText(view, R.id.msg, event.getAlliance().getLabel() + "邀请您加入");
    		}else if(event.isKick()) {//被踢出武盟
    			TextFieldHelper.setText(view, R.id.msg, "您已被踢出武盟:" + event.getAlliance().getLabel());
    		}else if(event.isLeaderTransfer()) {//成为盟主
    			TextFieldHelper.setText(view, R.id.msg, "您已成为"+event.getAlliance().getLabel()+"盟主");
    		}else if(event.isApply()) {
    			TextFieldHelper.setText(view, R.id.msg, "玩家申请加入武盟");
    		}else if(event.isApproved()) {
    			TextFieldHelper.setText(view, R.id.msg, "你已加入武盟");
    		}else if(event.isRejected()) {
    			TextFieldHelper.setText(view, R.id.msg, "你被拒绝加入武盟");
    		}else if(event.isPromoted()) {
    			TextFieldHelper.setText(view, R.id.msg, "你被提升为长老");
    		}else if(event.isDemoted()) {
    			TextFieldHelper.setText(view, R.id.msg, "你被贬为平民");
    		}
    	}
	}
}
