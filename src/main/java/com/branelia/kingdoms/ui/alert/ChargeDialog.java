/*
 * Builds one button per entry of GameData.charges. Keys and goods are paired by index, so both
 * lists must be the same length and in the same order. A click hides the dialog and submits a pay
 * order for that pack: quantity 1, the current time in seconds, and the button's text as the name.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.branelia.kingdoms.battle.Goods;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.game.GameData;

import java.util.List;

/**
 * The fief screen's charge: one button a gold pack of the charges table, each submitting a pay
 * order for that pack (MainActivity.submitPayOrder).
 */
public final class ChargeDialog extends CustomDialog implements View.OnClickListener {
	public ChargeDialog() {
		super("充值", 0);
		// Relies on contentView being the vertical LinearLayout that createContentView returns.
		LinearLayout packs = (LinearLayout) contentView;
		List<long[]> ids = GameData.charges.getKeys();
		List<Goods> names = GameData.charges.getAll();
		for (int i = 0; i < ids.size(); i++) {
			Button pack = new Button(gameData.getContext());
			pack.setText(names.get(i).getName());
			// Only the first element of the key is kept, narrowed to int, as the pack id that
			// onClick reads back.
			pack.setTag(Integer.valueOf((int) ids.get(i)[0]));
			pack.setOnClickListener(this);
			packs.addView(pack);
		}
		addButton(0, "取消", closeClickListener);
	}

	@Override
	protected View createContentView() {
		LinearLayout packs = new LinearLayout(gameData.getContext());
		packs.setOrientation(LinearLayout.VERTICAL);
		return packs;
	}

	@Override
	public void onClick(View view) {
		hide();
		// Whole seconds, for example 12,345,678 ms becomes 12,345.
		gameData.submitPayOrder(((Integer) view.getTag()).intValue(), 1, (int) (System.currentTimeMillis() / 1000),
				((Button) view).getText().toString());
	}
}
