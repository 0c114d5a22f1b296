/*
 * Notice-list entry for a guild join application; executing it opens a GuildApplyAlert built from
 * the stored application info and notice type.
 */
package com.branelia.kingdoms.ui;

import android.view.View;

import com.branelia.kingdoms.battle.GuildApplyInfo;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.alert.GuildApplyAlert;
import com.branelia.wuxia.R;

final class GuildApplyNotice implements NoticeHandler{
	private GuildApplyInfo guild;
	private int noticeType;
	final NoticeListWindow owner;
	public GuildApplyNotice(NoticeListWindow owner, GuildApplyInfo guild, int noticeType){
        this.owner = owner;
		this.guild = guild;
        this.noticeType = noticeType;
	}
	
	@Override
	public final void execute() {
        new GuildApplyAlert(guild, noticeType).show();
	}
	
	@Override
	public final void bindView(View view){
    	TextFieldHelper.setImage(view, R.id.icon, R.drawable.notify_guild);
    	// With no application info, only the icon is set and the message field is left as it was.
    	if(guild != null){
    		TextFieldHelper.setText(view, R.id.msg, "玩家申请加入武盟");
    	}
	}
}
