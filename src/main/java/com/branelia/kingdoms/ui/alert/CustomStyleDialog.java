package com.branelia.kingdoms.ui.alert;

import android.app.Activity;
import android.app.Dialog;

import com.branelia.wuxia.R;

/**
 * The dialog of a BaseDialog built with cusDlg: it reports its showing and the back key to the
 * BaseDialog through the event handler, so the BaseDialog decides how a back key closes it.
 */
final class CustomStyleDialog extends Dialog {
	private final DialogEventHandler handler;

	CustomStyleDialog(Activity activity, DialogEventHandler handler) {
		super(activity, R.style.dialog);
		this.handler = handler;
		setOnShowListener(handler);
	}

	@Override
	public void onBackPressed() {
		handler.onBackPressed();
	}
}
