package com.branelia.kingdoms.dialog;

import android.view.View;
import android.view.ViewGroup;

import com.branelia.kingdoms.battle.ArmyBase;
import com.branelia.kingdoms.battle.ManorData;
import com.branelia.kingdoms.battle.March;
import com.branelia.kingdoms.common.Action;
import com.branelia.kingdoms.game.Account;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

/**
 * Fills the parts of a manor's detail popup: its resources, the battle over it and its alliance.
 */
public final class FiefViewBinder {
	private FiefViewBinder() {
	}

	/** The player's own manor: his coins and the food he holds (resource 2 of the inventory). */
	public static void bindResources(View resourceView, Account account, March march) {
		TextFieldHelper.setText(resourceView, R.id.resText,
				"银两:" + account.getMoney() + "  粮食:" + Game.inventory.getCount(1, 2));
	}

	/** Another player's manor: its territory, and whether it is protected. */
	public static void bindResources(View resourceView, ManorData fief, March march) {
		String text = fief == null ? "" : "领地:" + fief.getTerritory() + (fief.isProtected() ? "  保护中" : "");
		TextFieldHelper.setText(resourceView, R.id.resText, text);
	}

	/** The strength in the battle over the manor, shown only when asked for. */
	public static void bindManorInfo(ViewGroup dialogView, March march, boolean showPower) {
		if (showPower) {
			TextFieldHelper.show(dialogView, R.id.manorPower);
			TextFieldHelper.setText(dialogView, R.id.manorPower, "兵力:" + march.getPower());
		} else {
			TextFieldHelper.hide(dialogView, R.id.manorPower);
		}
	}

	/** The manor's alliance; a click on it closes the popup through dismiss. */
	public static void bindOwnerInfo(ViewGroup dialogView, ArmyBase owner, final Action dismiss) {
		TextFieldHelper.setText(dialogView, R.id.ownerName,
				owner == null ? "武盟:无" : "武盟:" + owner.getLabel() + " Lv" + owner.getLevelValue());
		dialogView.findViewById(R.id.ownerName).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss.execute();
			}
		});
	}
}
