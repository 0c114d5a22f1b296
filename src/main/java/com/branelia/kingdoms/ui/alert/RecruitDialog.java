package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.widget.TextView;

import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.wuxia.R;

/**
 * Tells the player that the coins fall short of a cost (training troops), and offers to recruit the
 * troops with as much gold instead (GoldCheckClickListener).
 */
public final class RecruitDialog extends CustomDialog {
	int cost;
	final RecruitInfo recruitInfo;
	private TextView message;

	RecruitDialog(int cost, RecruitInfo recruitInfo) {
		super("银两不足", 1);
		this.cost = cost;
		this.recruitInfo = recruitInfo;
	}

	/** Recruits with gold; kind 1 or 3 recruits a batch, 2 or 4 one head, 3 and 4 for type 2 heroes. */
	void recruit(int kind) {
		new RecruitTask(this, kind).start();
	}

	@Override
	protected View createContentView() {
		message = new TextView(gameData.getContext());
		message.setTextColor(gameData.getColor(R.color.dlg_text));
		return message;
	}

	@Override
	public void showDialog() {
		message.setText("需要" + cost + "银两，你的银两不足，可花费" + cost + "元宝招募");
		addButton(0, "元宝招募", new GoldCheckClickListener(this));
		addButton(2, "关闭", closeClickListener);
		super.showDialog();
	}
}
