/*
 * Action that opens an ItemDetailAlert for the item bundle it was built with, and keeps a
 * reference to its ItemActionHelper owner.
 */
package com.branelia.kingdoms.ui;

import com.branelia.kingdoms.battle.ItemBundle;
import com.branelia.kingdoms.common.Action;
import com.branelia.kingdoms.ui.alert.ItemDetailAlert;

final class ItemDetailAction implements Action {
    private ItemBundle info;
    final ItemActionHelper owner;

    public ItemDetailAction(ItemActionHelper owner, ItemBundle info) {
        this.owner = owner;
		this.info = info;
	}
    
    @Override
    public final void execute() {
		new ItemDetailAlert(info).show();
	}
}
