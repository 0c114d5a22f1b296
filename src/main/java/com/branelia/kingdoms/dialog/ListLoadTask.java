package com.branelia.kingdoms.dialog;

import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.task.BaseTask;

/**
 * Runs one page load for PagedExpandableList. Both the load and the append steps do nothing if
 * dataSource is null.
 */
final class ListLoadTask extends BaseTask {
	final PagedExpandableList owner;

	ListLoadTask(PagedExpandableList l) {
		super();
		owner = l;
	}

	protected final void run() throws GameException {
		if (owner.dataSource != null)
			owner.loadData(owner.dataSource);
	}

	protected final void onSuccess() {
		if (owner.dataSource != null)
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
