package com.branelia.kingdoms.dialog;

import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import com.branelia.kingdoms.battle.PagedData;
import com.branelia.kingdoms.h.GameException;
import com.branelia.kingdoms.ui.battle.LoadingView;

import java.util.List;

/**
 * A list that loads pages on scroll. attachAdapter must run before refresh, because refresh
 * notifies expandAdapter.
 */
public abstract class PagedExpandableList implements AbsListView.OnScrollListener {
	protected ExpandableListView listView;
	protected BaseExpandableListAdapter expandAdapter;
	protected LoadingView loader;
	protected View footerView;
	protected PagedData dataSource;

	public PagedExpandableList(ExpandableListView list, View loadingView, View footerView) {
		this.listView = list;
		this.listView.setDividerHeight(0);
		loader = new LoadingView(loadingView);
		loader.b();
		this.footerView = footerView;
	}

	protected abstract BaseExpandableListAdapter createAdapter();

	protected final void attachAdapter() {
		expandAdapter = createAdapter();
		listView.setAdapter(expandAdapter);
		listView.setOnScrollListener(this);
	}

	/**
	 * Replaces the data source with an empty one, so earlier pages are dropped before the next
	 * load starts.
	 */
	public final void refresh() {
		dataSource = new PagedData();
		expandAdapter.notifyDataSetChanged();
		loadNextPage();
	}

	private void loadNextPage() {
		new ListLoadTask(this).g();
	}

	public abstract void loadData(PagedData dataSource) throws GameException;

	protected void appendData() {
		List<?> datas = dataSource.d();
		// The value passed never falls below the current b(), even if fewer items were loaded.
		dataSource.c(Math.max(datas.size(), dataSource.b()));
		dataSource.f();
		expandAdapter.notifyDataSetChanged();
	}

	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Scroll events are ignored until the first refresh.
		if (dataSource == null) {
			return;
		}
		// Starts no new load while loader.c() or dataSource.e() is true. This stops every scroll
		// event from queuing another task.
		if (loader.c() || dataSource.e()) {
			return;
		}
		loadNextPage();
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
