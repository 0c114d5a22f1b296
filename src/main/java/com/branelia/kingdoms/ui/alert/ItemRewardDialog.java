/*
 * Builds a dialog titled "获得物品" that lists each item of a reward bundle as one row in k7_color1.
 * createContentView makes the empty vertical container, and showDialog fills it with rows and adds
 * the confirm button, so the rows only appear once showDialog runs.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.widget.LinearLayout;

import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.battle.UpgradeItem;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

/**
 * Lists the items a request gave, one row each with its count.
 */
public final class ItemRewardDialog extends CustomDialog {
	private final ItemBundle rewards;
	private LinearLayout rows;

	public ItemRewardDialog(ItemBundle rewards) {
		super("获得物品", 1);
		this.rewards = rewards;
	}

	@Override
	protected View createContentView() {
		rows = new LinearLayout(gameData.getContext());
		rows.setOrientation(LinearLayout.VERTICAL);
		return rows;
	}

	@Override
	public void showDialog() {
		for (UpgradeItem item : rewards.getItems()) {
			rows.addView(TextFieldHelper.createItemView(item, R.color.k7_color1, true, false));
		}
		addButton(2, "确定", closeClickListener);
		// super.showDialog comes last so the dialog opens with its rows and button already in
		// place.
		super.showDialog();
	}
}
