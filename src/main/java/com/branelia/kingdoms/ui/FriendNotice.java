/*
 * Notice-list entry for a unit that added the player as a friend. The row shows a friend icon and
 * the unit's name. Executing it pops a confirm alert whose buttons depend on whether the unit is
 * already a friend, and passes this notice to FriendConfirmAction or FriendIgnoreAction so they
 * can open the player window.
 */
package com.branelia.kingdoms.ui;

import android.view.View;

import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.alert.ConfirmAlert;
import com.branelia.wuxia.R;

final class FriendNotice implements NoticeHandler{
    com.branelia.kingdoms.battle.Unit notice;
    final NoticeListWindow owner;
    
    public FriendNotice(NoticeListWindow owner, Unit notice) {
        this.owner = owner;
		this.notice = notice;
	}
    
    @Override
    public final void execute() {
		// An existing friend gets no add button, so the first button slot has an empty label and a
		// null action.
		if (Game.isFriend(notice)) {
			new ConfirmAlert("通知", false, StringUtil
					.color(notice.getDisplayName(), "#b006cf")
					+ " 加你为好友了", "", null, "查看详情",
					new FriendConfirmAction(this), "关闭", true).show();
		} else {
			new ConfirmAlert("通知", false, StringUtil
					.color(notice.getDisplayName(), "#b006cf")
					+ " 加你为好友了", "加为好友", new AddFriendAction(owner, notice),
					"查看详情", new FriendIgnoreAction(this), "关闭", true).show();
		} 
	}
    
    @Override
    public final void bindView(View view){
    	TextFieldHelper.setImage(view, R.id.icon, R.drawable.notify_friend);
    	TextFieldHelper.setText(view, R.id.msg, notice.getDisplayName() + "加你为好友");
    }
}
