package com.branelia.kingdoms.dialog;

import com.branelia.kingdoms.h.GameException;
import com.branelia.kingdoms.i.BaseTask;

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

	protected final void a() throws GameException {
		if (owner.dataSource != null)
			owner.loadData(owner.dataSource);
	}

	protected final void b() {
		if (owner.dataSource != null)
			owner.appendData();
	}

	/**
	 * Failure message meaning "failed to get data".
	 */
	protected final String c() {
		return "获取数据失败";
	}

	protected final String d() {
		return null;
	}

	protected final void e() {
		owner.loader.a();
	}

	protected final void f() {
		owner.loader.b();
	}
}
