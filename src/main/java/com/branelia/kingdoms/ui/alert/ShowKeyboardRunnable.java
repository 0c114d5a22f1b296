/*
 * Runnable that asks the InputMethodManager to show the soft keyboard for the TrainDialog's input
 * field; flag 0 sets neither SHOW_IMPLICIT nor SHOW_FORCED.
 */
package com.branelia.kingdoms.ui.alert;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

final class ShowKeyboardRunnable implements Runnable {
	final TrainDialog panel;

	ShowKeyboardRunnable(TrainDialog panel) {
		this.panel = panel;
	}

	public final void run() {
		((InputMethodManager) this.panel.inputField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
				.showSoftInput(this.panel.inputField, 0);
	}
}
