/*
 * Screen counterpart of PagedListPage built on ListFrame. setTitle adds a loading view and
 * registers the scroll and click listeners, so it must run before onScroll or a load touches
 * loadingIndicator. reload starts a fresh PageState and loads the first page through
 * NextPageLoadTask, whose callbacks call loadPage and appendPage. onRelease clears pageState,
 * which the task checks before using it.
 */
package com.branelia.kingdoms.dialog;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.branelia.kingdoms.battle.PageState;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.rewards.ListUtil;
import com.branelia.kingdoms.ui.widget.LoadingIndicator;
import com.branelia.wuxia.R;

import java.util.List;

public abstract class PagedListScreen extends ListFrame implements
		AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
	public PageState pageState;
	public LoadingIndicator loadingIndicator;

	@Override
	protected final void setTitle(String str) {
		super.setTitle(str);
		// Each call inflates and adds another loading view and replaces loadingIndicator with one
		// bound to it.
		View loadingView = gameData.inflateViewNull(R.layout.loading);
		this.contentContainer.addView(loadingView);
		this.loadingIndicator = new LoadingIndicator(loadingView);
		this.loadingIndicator.hide();
		listView.setOnScrollListener(this);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onEnter() {
		// Rebinds the rows on entry, so changes made while the screen was away are shown.
		if (listAdapter != null)
			listAdapter.notifyDataSetChanged();
		super.onEnter();
	}

	@Override
	protected void onRelease() {
		// With pageState null, onScroll stops loading and pending task callbacks skip their work.
		this.pageState = null;
		super.onRelease();
	}

	public void reload() {
		// The adapter is cleared and refreshed before the first page loads, so old rows are never
		// mixed with the new ones.
		this.pageState = new PageState();
		this.listAdapter.clear();
		this.listAdapter.notifyDataSetChanged();
		loadNextPage();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Object item = listAdapter.getItem(position);
		if (item != null)
			onItemSelected(item);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Same trigger as PagedListPage: load only at the end of the list, with a pageState, no
		// visible loading indicator and an unfinished state.
		if ((this.pageState == null)
				|| (firstVisibleItem + visibleItemCount < totalItemCount))
			return;
		if (!(this.loadingIndicator.isShowing()))
			if (!this.pageState.isFinished()) {
				loadNextPage();
			}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	protected void loadNextPage() {
		new NextPageLoadTask(this).execute();
	}

	public abstract void loadPage(PageState pageState) throws GameException;

	public abstract void onItemSelected(Object item);

	protected void appendPage() {
		// Merges the new page into the adapter the same way as PagedListPage.appendPage.
		List items = this.pageState.takeItems();

		if ((items != null) && (items.size() != 0)) {
			ListUtil.mergeInto(items, this.listAdapter.getItems());
			this.listAdapter.setItems(items);
		}
		// Keeps the larger of the page size and the previous count, then advances to the next
		// page.
		this.pageState.setCount(Math.max(items == null ? 0 : items.size(), this.pageState
				.getCount()));
		this.pageState.advance();
		this.listAdapter.notifyDataSetChanged();
	}
}
