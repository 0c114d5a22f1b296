package com.branelia.kingdoms.dialog;

import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.task.BaseTask;

/**
 * Runs one page load for PagedExpandableList. Both the load and the append steps do nothing if
 * pageState is null.
 */
final class ListLoadTask extends BaseTask {
	final PagedExpandableList owner;

	ListLoadTask(PagedExpandableList owner) {
		super();
		this.owner = owner;
	}

	protected final void run() throws GameException {
		if (owner.pageState != null)
			owner.loadData(owner.pageState);
	}

	protected final void onSuccess() {
		if (owner.pageState != null)
			owner.appendData();
	}

	/**
	 * Failure message meaning "failed to get data".
	 */
	protected final String getErrorMessage() {
		return "获取数据失败";
	}

	protected final String getErrorDetail() {
		return null;
	}

	protected final void onBegin() {
		owner.loader.show();
	}

	protected final void onFinish() {
		owner.loader.hide();
	}
}
