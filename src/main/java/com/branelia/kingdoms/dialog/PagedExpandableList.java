package com.branelia.kingdoms.dialog;

import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import com.branelia.kingdoms.battle.PageState;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.ui.widget.LoadingIndicator;

import java.util.List;

/**
 * A list that loads pages on scroll. attachAdapter must run before refresh, because refresh
 * notifies expandAdapter.
 */
public abstract class PagedExpandableList implements AbsListView.OnScrollListener {
	protected ExpandableListView listView;
	protected BaseExpandableListAdapter expandAdapter;
	protected LoadingIndicator loader;
	protected View footerView;
	protected PageState pageState;

	public PagedExpandableList(ExpandableListView list, View loadingView, View footerView) {
		this.listView = list;
		this.listView.setDividerHeight(0);
		loader = new LoadingIndicator(loadingView);
		loader.hide();
		this.footerView = footerView;
	}

	protected abstract BaseExpandableListAdapter createAdapter();

	protected final void attachAdapter() {
		expandAdapter = createAdapter();
		listView.setAdapter(expandAdapter);
		listView.setOnScrollListener(this);
	}

	/**
	 * Replaces the page state with an empty one, so earlier pages are dropped before the next
	 * load starts.
	 */
	public final void refresh() {
		pageState = new PageState();
		expandAdapter.notifyDataSetChanged();
		loadNextPage();
	}

	private void loadNextPage() {
		new ListLoadTask(this).execute();
	}

	public abstract void loadData(PageState pageState) throws GameException;

	protected void appendData() {
		List<?> datas = pageState.takeItems();
		// The count never falls below the current one, even if fewer items were loaded.
		pageState.setCount(Math.max(datas.size(), pageState.getCount()));
		pageState.advance();
		expandAdapter.notifyDataSetChanged();
	}

	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Scroll events are ignored until the first refresh, and until the last row is visible.
		if (pageState == null || firstVisibleItem + visibleItemCount < totalItemCount) {
			return;
		}
		// Starts no new load while a load runs or all pages are loaded. This stops every scroll
		// event from queuing another task.
		if (loader.isShowing() || pageState.isFinished()) {
			return;
		}
		loadNextPage();
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
