/*
 * Notice-list entry for a kill order. The row text depends on whether the order targets the
 * current account. For an order aimed at the player, executing it shows a notice alert with the
 * order's message and a button that runs KillOrderAction; otherwise it shows the kill-order list
 * straight away.
 */
package com.branelia.kingdoms.ui;

import android.view.View;

import com.branelia.kingdoms.battle.KillOrder;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.alert.KillOrderListAlert;
import com.branelia.kingdoms.ui.alert.NoticeAlert;
import com.branelia.wuxia.R;

final class KillOrderNotice implements NoticeHandler{
	private KillOrder attackInfo;
	final NoticeListWindow owner;
	
	public KillOrderNotice(NoticeListWindow owner, KillOrder attackInfo){
        this.owner = owner;
		this.attackInfo = attackInfo;
	}
	
	@Override
	public final void execute() {
		// A missing target counts as not aimed at the player, so the list alert is shown without
		// the notice step.
		if(attackInfo.getTarget() == null || attackInfo.getTarget().getUnitId().intValue() != Game.account.getUserId()){
    		new KillOrderListAlert().show();
		}else{
    		new NoticeAlert("查看追杀令列表", attackInfo.getMessage(), new KillOrderAction(this)).show();
		}
	}
	
	@Override
	public final void bindView(View view){
    	TextFieldHelper.setImage(view, R.id.icon, R.drawable.notify_attack);
    	if(attackInfo.getOrder().getTargetId() == Game.account.getUserId())
    		TextFieldHelper.setText(view, R.id.msg, "有人对你使用了江湖追杀令，点击查看详情");
    	else
    		TextFieldHelper.setText(view, R.id.msg, attackInfo.getPublisher().getDisplayName() + "(ID:" + attackInfo.getOrder().getPublisherId() + ")发布了江湖追杀令!点击查看详情");
	}
}
