package com.branelia.kingdoms.ui.alert;

import android.view.View;

/**
 * Closes the dialog when its auto-close delay has passed, if it is still showing, and lets the
 * next showing start a new delay.
 */
final class AutoCloseRunnable implements Runnable {
	final BaseDialog owner;
	final View contentView;

	AutoCloseRunnable(BaseDialog owner, View contentView) {
		this.owner = owner;
		this.contentView = contentView;
	}

	@Override
	public void run() {
		owner.autoCloseTask = null;
		if (owner.isShowing()) {
			owner.hide();
		}
	}
}
