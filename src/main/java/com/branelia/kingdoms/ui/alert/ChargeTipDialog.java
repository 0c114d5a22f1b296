package com.branelia.kingdoms.ui.alert;

import android.view.View;

import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

/**
 * Tells the player that he lacks the gold (元宝) something costs; "充值" opens the charge dialog.
 */
public final class ChargeTipDialog extends CustomDialog implements View.OnClickListener {
	public ChargeTipDialog(int required) {
		super("元宝不足", 0);
		TextFieldHelper.setText(contentView, R.id.msg, "需要" + required + "元宝，请前去充值。");
		addButton(0, "充值", this);
		addButton(1, "取消", closeClickListener);
	}

	@Override
	protected View createContentView() {
		return gameData.inflateViewNull(R.layout.alert_text);
	}

	@Override
	public void onClick(View v) {
		hide();
		new ChargeDialog().showDialog();
	}
}
