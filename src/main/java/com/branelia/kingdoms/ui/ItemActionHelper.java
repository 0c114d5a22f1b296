/*
 * Handles an item bundle. Selling an item with a nonzero sell value plays the sell sound. A named
 * bundle opens an ItemListDialog of its items, offering an ItemDetailAction when showInfo is set
 * and the amount is positive. An unnamed bundle runs that detail action directly. The top window
 * is refreshed in every case.
 */
package com.branelia.kingdoms.ui;

import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.kingdoms.sound.SoundManager;
import com.branelia.kingdoms.common.Action;
import com.branelia.kingdoms.ui.alert.ItemListDialog;
import com.branelia.wuxia.R;

public final class ItemActionHelper extends UiScreenBase {
	@Override
	protected final void initialize() {
	}

	public final void handleItem(ItemBundle awardItem, boolean sell, boolean showInfo) {
		if (awardItem != null) {
			if(awardItem.getSellValue() != 0 && sell)
				SoundManager.play(R.raw.sfx_sell);
			Action showDetailAction = null;
			if (awardItem.getAmount()>0 && showInfo) {
				showDetailAction = new ItemDetailAction(this,awardItem);
			} 
			if (!StringUtil.isEmpty(awardItem.getName())) {
				new ItemListDialog().show(awardItem.getName(), awardItem.getItems(),showDetailAction,sell);
			} else {
				if (awardItem.getAmount()>0 && showDetailAction != null)
					showDetailAction.execute();
			}
			gameData.refreshTopWindow();
		}
	}
}
