package com.branelia.kingdoms.ui.alert;

import android.view.View;

import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

/**
 * A notice about one of the player's marches: "查看" closes it and opens the march as the game
 * server reports it now; "关闭" only closes it.
 */
public final class MarchNoticeDialog extends CustomDialog {
	long marchId;

	public MarchNoticeDialog(long marchId, String notice) {
		super("行军通知", 0);
		this.marchId = marchId;
		TextFieldHelper.setText(contentView, R.id.msg, notice);
		addButton(0, "查看", new ViewMarchClickListener(this));
		addButton(1, "关闭", new CloseNoticeClickListener(this));
	}

	@Override
	protected View createContentView() {
		return gameData.inflateViewNull(R.layout.alert_text);
	}

	void closeDialog() {
		hide();
	}
}
