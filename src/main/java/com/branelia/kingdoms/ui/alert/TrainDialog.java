package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.widget.EditText;

import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.game.Account;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

/**
 * Trains troops for a hero: the player enters an amount, each head costing the coins of the
 * text-table setting (1409, 38).
 */
public final class TrainDialog extends CustomDialog {
	final Account user = Game.account;
	final Hero hero;
	EditText inputField;

	public TrainDialog(Hero hero) {
		super("训练", 1);
		this.hero = hero;
	}

	@Override
	protected View createContentView() {
		View view = gameData.inflateViewDetached(R.layout.alert_train, dialogView);
		inputField = (EditText) view.findViewById(R.id.inputField);
		return view;
	}

	/** The amount entered; 0 when it is not a number. */
	static int readAmount(TrainDialog dlg) {
		try {
			return Integer.parseInt(dlg.inputField.getText().toString().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** The coins training the amount costs. */
	static int costOf(TrainDialog dlg, int amount) {
		return amount * GameData.textCache.getInt(1409, 38);
	}

	@Override
	public void showDialog() {
		TextFieldHelper.setText(findContentViewById(R.id.trainDesc), "为" + hero.getName() + "训练士兵，每名"
				+ GameData.textCache.getInt(1409, 38) + "银两");
		addButton(0, "训练", new TrainClickListener(this));
		addButton(2, "取消", new DismissClickListener(this));
		super.showDialog();
		inputField.requestFocus();
		inputField.post(new ShowKeyboardRunnable(this));
	}
}
