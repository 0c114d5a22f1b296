/*
 * Click handler that delegates to the static DetailDialog.refreshEntry for its panel.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
	final DetailDialog panel;

	RefreshClickListener(DetailDialog panel) {
		this.panel = panel;
	}

	public final void onClick(View view) {
		DetailDialog.refreshEntry(this.panel);
	}
}
