package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.widget.TextView;

import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.wuxia.R;

/**
 * Tells the player that the coins fall short of a cost (training troops).
 */
public final class RecruitDialog extends CustomDialog {
	int cost;
	private TextView message;

	public RecruitDialog(int cost) {
		super("银两不足", 1);
		this.cost = cost;
	}

	@Override
	protected View createContentView() {
		message = new TextView(gameData.getContext());
		message.setTextColor(gameData.getColor(R.color.dlg_text));
		return message;
	}

	@Override
	public void showDialog() {
		message.setText("需要" + cost + "银两，你的银两不足");
		addButton(2, "关闭", closeClickListener);
		super.showDialog();
	}
}
