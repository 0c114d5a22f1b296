/*
 * Click handler that hides its MenuDialog before opening a new ShopDialog.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;

final class OpenShopClickListener implements View.OnClickListener {
	final MenuDialog panel;

	OpenShopClickListener(MenuDialog panel) {
		this.panel = panel;
	}

	public final void onClick(View view) {
		this.panel.hide();
		new ShopDialog().showDialog();
	}
}
