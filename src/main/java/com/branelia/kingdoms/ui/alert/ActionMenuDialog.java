/*
 * Builds a button-only dialog of actions on one manor. Buttons 0 and 1 are always added. Button 2
 * is added only when the account is online and does not own the manor. Each listener is given this
 * dialog, whose package-visible manor field holds the target.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.widget.LinearLayout;

import com.branelia.kingdoms.battle.ManorData;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

public final class ActionMenuDialog extends CustomDialog {
	/**
	 * Package-visible, so the listeners built below can read the manor through the dialog they
	 * receive.
	 */
	ManorData manor;

	public ActionMenuDialog(ManorData manor) {
		super("请选择操作", 0, false);
		this.manor = manor;
		addButton(0, "添加为仇人", new AddEnemyClickListener(this));
		addButton(1, "添加为好友", new AddFriendClickListener(this));

		// The message button is added only when the player is online and the manor is another
		// player's.
		if (Game.account.isOnline() && Game.account.getUserId() != manor.getOwnerId()) {
			addButton(2, "发送信件", new SendMessageClickListener(this));
		}

		layoutRightClose();
		// createContentView returns null, so the content area is hidden and the button frame is
		// pushed down by 50 density-scaled pixels, e.g. 100 px at density 2.0.
		TextFieldHelper.hide(dialogView, R.id.content);
		((LinearLayout.LayoutParams) ((LinearLayout) dialogView.findViewById(R.id.btnFrame)).getLayoutParams())
				.topMargin = (int) (50.0F * GameConfig.density);
	}

	@Override
	protected final View createContentView() {
		return null;
	}
}
