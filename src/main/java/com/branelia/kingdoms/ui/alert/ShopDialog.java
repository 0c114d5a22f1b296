package com.branelia.kingdoms.ui.alert;

import android.view.View;

import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.rewards.RewardCalc;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

/**
 * The shop's goods: each item that the price table (GameData.priceTable, keyed by item id and
 * type) prices, with its unit price. The game server has no buying request, so it only shows them.
 */
public final class ShopDialog extends CustomDialog {
	public ShopDialog() {
		super("商城", 1);
		StringBuilder goods = new StringBuilder();
		long[] last = null;
		for (long[] key : GameData.priceTable.getKeys()) {
			if (last != null && last[0] == key[0] && last[1] == key[1]) {
				continue;
			}
			last = key;
			ItemBundle item = new ItemBundle();
			item.add((int) key[1], (int) key[0], 1);
			goods.append(item.getItems().get(0).getName()).append(" ")
					.append(RewardCalc.buildUnitText((int) key[0], (int) key[1])).append('\n');
		}
		TextFieldHelper.setRichText(contentView, R.id.msg, goods.toString().trim());
		bindCloseButton();
	}

	@Override
	protected View createContentView() {
		return gameData.inflateViewNull(R.layout.alert_text);
	}
}
