/*
 * Click handler that opens a new WebEntryDescDialog on each click, showing the title and
 * description captured at construction.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;

final class MoreDetailClickListener implements View.OnClickListener {
	final WebEntryDialog dialog;
	private final String title;
	private final String desc;

	MoreDetailClickListener(WebEntryDialog webEntryDialog, String title,
			String desc) {
		dialog = webEntryDialog;
		this.title = title;
		this.desc = desc;
	}

	@Override
	public final void onClick(View v) {
		new WebEntryDescDialog(title, desc).showDialog();
	}
}
