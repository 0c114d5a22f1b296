/*
 * Detail popup with a right-side close button that shows a description under a title. The
 * description goes into the desc view of the alert_web_entry_desc_detail layout just before the
 * base class shows the dialog.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;

import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

public final class WebEntryDescDialog extends CustomDialog {

	private String desc;

	public WebEntryDescDialog(String title, String desc) {
		super(title, 1);
		this.layoutRightClose();
		this.desc = desc;
	}

	@Override
	protected View createContentView() {
		return gameData.inflateViewNull(R.layout.alert_web_entry_desc_detail);
	}

	@Override
	public void showDialog() {
		TextFieldHelper.setText(dialogView, R.id.desc, desc);
		super.showDialog();
	}
}
