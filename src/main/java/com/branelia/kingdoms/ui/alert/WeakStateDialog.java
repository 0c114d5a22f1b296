package com.branelia.kingdoms.ui.alert;

import android.view.View;

import com.branelia.kingdoms.battle.ArmyInfo;
import com.branelia.kingdoms.battle.Hero;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

/**
 * The weak state (虚弱) of a hero, or else of an army, whose city was massacred: names who holds the
 * city now (asked of the game server when the dialog shows) and offers to end the state for gold.
 */
public final class WeakStateDialog extends CustomDialog {
	Hero heroInfo;
	ArmyInfo armyInfo;
	long targetId;
	Unit massacreInfo;
	private final int gold;

	public WeakStateDialog(Hero heroInfo, ArmyInfo armyInfo, long targetId, int gold) {
		super("虚弱状态", 0);
		this.heroInfo = heroInfo;
		this.armyInfo = armyInfo;
		this.targetId = targetId;
		this.gold = gold;
		addButton(0, "解除", new CheckGoldClickListener(this, gold));
		addButton(1, "关闭", closeClickListener);
		refreshView();
	}

	@Override
	protected View createContentView() {
		return gameData.inflateViewNull(R.layout.alert_text);
	}

	@Override
	public void showDialog() {
		super.showDialog();
		new FetchCityOwnerTask(this).execute();
	}

	void refreshView() {
		String who = massacreInfo == null ? "敌军" : massacreInfo.getDisplayName();
		TextFieldHelper.setText(contentView, R.id.msg, "城池被" + who + "屠城，部队处于虚弱状态。花费" + gold
				+ "元宝可立即解除。");
	}
}
