package com.branelia.kingdoms.ui.alert;

/**
 * Placeholder of a later dialog (the shop's goods).
 */
public final class ShopDialog {
	public void showDialog() {
	}
}
