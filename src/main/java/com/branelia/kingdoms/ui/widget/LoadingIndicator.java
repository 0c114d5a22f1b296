package com.branelia.kingdoms.ui.widget;

import android.view.View;

import com.branelia.kingdoms.rewards.TextFieldHelper;

/**
 * The "loading" state of a list, shown by its view when it has one: on while a page loads, which
 * keeps a second load from starting.
 */
public final class LoadingIndicator {
	private final View view;
	private boolean showing;

	public LoadingIndicator(View view) {
		this.view = view;
	}

	public void show() {
		showing = true;
		TextFieldHelper.show(view);
	}

	public void hide() {
		showing = false;
		TextFieldHelper.hide(view);
	}

	public boolean isShowing() {
		return showing;
	}
}
