/*
 * Click handler that dismisses the TrainDialog's underlying dialog directly instead of calling the
 * panel's hide.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
	final TrainDialog panel;

	DismissClickListener(TrainDialog panel) {
		this.panel = panel;
	}

	public final void onClick(View view) {
		this.panel.dialog.dismiss();
	}
}
