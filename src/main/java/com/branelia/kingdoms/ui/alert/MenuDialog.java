package com.branelia.kingdoms.ui.alert;

import android.view.View;

import com.branelia.kingdoms.dialog.CustomDialog;

/**
 * The game menu: its two shop entries close it and open the shop.
 */
public final class MenuDialog extends CustomDialog {
	public MenuDialog() {
		super("菜单", 0);
		addButton(0, "商城", new OpenShopClickListener(this));
		addButton(1, "商店", new OpenShopClickListener(this));
		addButton(2, "关闭", closeClickListener);
	}

	@Override
	protected View createContentView() {
		return null;
	}
}
