package com.branelia.kingdoms.ui.alert;

import android.view.View;

import com.branelia.kingdoms.battle.ManorData;
import com.branelia.kingdoms.battle.March;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.window.TroopDispatchWindow;
import com.branelia.wuxia.R;

/**
 * An expedition against a manor: names the target the manor dialog loaded (its owner and
 * territory; a free fief says so, a fief not loaded shows its tile's name only); "出征" opens the troop dispatch window
 * for it with what the manor dialog passed.
 */
public final class ExpeditionDialog extends CustomDialog implements View.OnClickListener {
	private final March march;
	private final ManorData fief;

	public ExpeditionDialog(March march, ManorData fief) {
		super("出征", 0);
		this.march = march;
		this.fief = fief;
		String target = fief == null ? march.getPrimaryName()
				: fief.getOwnerId() == 0 ? "空地"
				: ManorActionTask.nameOf(fief.getUser(), fief.getOwnerId()) + "  领地:" + fief.getTerritory();
		TextFieldHelper.setText(contentView, R.id.msg, "出征目标: " + target);
		addButton(0, "出征", this);
		addButton(1, "取消", closeClickListener);
	}

	@Override
	protected View createContentView() {
		return gameData.inflateViewNull(R.layout.alert_text);
	}

	@Override
	public void onClick(View v) {
		hide();
		new TroopDispatchWindow().open(Game.manor, march, fief, 3, "", null);
	}
}
