package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.view.View.OnClickListener;

final class RefreshAndLoadClickListener implements OnClickListener {
	final MarchNoticeDialog dialog;

	RefreshAndLoadClickListener(final MarchNoticeDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View paramView) {
		// Closes the notice first, then fetches the march by id and shows it.
		dialog.closeDialog();

		FetchItemTask fetchItemTask = new FetchItemTask(dialog);
		fetchItemTask.execute();
	}
}
