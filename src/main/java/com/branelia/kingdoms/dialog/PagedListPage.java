/*
 * Dialog base that shows a ListView fed by a subclass's ItemBinder and loads pages on demand. The
 * constructor wires the list, a hidden loading indicator, an optional footer and the scroll and
 * click listeners. Scrolling to the bottom starts a PageLoadTask, which calls the subclass's
 * loadPage and then appendPage to merge the page into the adapter. resetAndLoad creates the
 * pageState; until it runs, scrolling loads nothing.
 */
package com.branelia.kingdoms.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.branelia.kingdoms.battle.PageState;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.rewards.ListUtil;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.adapter.ItemBinder;
import com.branelia.kingdoms.ui.widget.LoadingIndicator;
import com.branelia.wuxia.R;

import java.util.List;

public abstract class PagedListPage extends CustomDialog implements
		AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
	protected PageState pageState;
	protected ListView listView;
	protected LoadingIndicator loadingIndicator;
	protected View emptyView;
	public ItemBinder adapter;

	public PagedListPage() {
		super(2);
		if (shouldLoadOnCreate()) {
			initContent();
		}
		this.listView = ((ListView) this.dialogView
				.findViewById(R.id.listView));
		this.listView.setDividerHeight(0);
		this.loadingIndicator = new LoadingIndicator(this.dialogView
				.findViewById(R.id.loading));
		this.loadingIndicator.hide();
		this.adapter = createAdapter();
		View footer = createFooter();
		// The footer is added before setAdapter, which older ListView versions require.
		if (footer != null) {
			this.listView.addFooterView(footer);
		}
		this.listView.setAdapter(this.adapter);
		this.listView.setOnScrollListener(this);
		this.listView.setOnItemClickListener(this);

		this.emptyView = dialogView.findViewById(R.id.empty);

	}

	protected boolean shouldLoadOnCreate() {
		return true;
	}

	/** Builds the subclass's content; it runs before the list and its adapter exist. */
	protected void initContent() {
	}

	protected View createFooter() {
		return null;
	}

	protected abstract ItemBinder createAdapter();

	public @Override void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		Object item = this.adapter.getItem(position);
		// Positions with no item, for which getItem returns null, are ignored, so subclasses only
		// see real items.
		if (item != null)
			onItemSelected(item);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Loads only when the last visible row reaches the end, e.g. first 10 plus 5 visible is at
		// least a total of 15. It does nothing without a pageState.
		if ((this.pageState == null)
				|| (firstVisibleItem + visibleItemCount < totalItemCount))
			return;
		// The indicator is showing while PageLoadTask runs, so this check keeps scroll events from
		// starting overlapping loads.
		if (!(this.loadingIndicator.isShowing()))
			if (!this.pageState.isFinished()) {
				loadNextPage();
			}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	private void loadNextPage() {
		new PageLoadTask(this).execute();
	}

	public abstract void loadPage(PageState pageState) throws GameException;

	public abstract void onItemSelected(Object item);

	public final void setContentTitle(String title) {
		TextFieldHelper.setText(contentView, R.id.content_title, title);
	}

	@Override
	public View createContentView() {
		return gameData.inflateViewNull(R.layout.page_listview);
	}

	/**
	 * Makes the header visible and appends the given view to it.
	 */
	protected final void scheduleAutoClose(View closeTimer) {
		ViewGroup header = (ViewGroup) this.dialogView
				.findViewById(R.id.header);
		TextFieldHelper.show(header);
		header.addView(closeTimer);
	}

	@Override
	public void showDialog() {
		// Rebinds the rows before the dialog appears, so data changed while hidden is shown.
		if (this.adapter != null) {
			this.adapter.notifyDataSetChanged();
		}
		super.showDialog();
	}

	protected void appendPage() {
		// takeItems supplies the new page. When that page is not empty, it is combined with the
		// adapter's current list by mergeInto and then becomes the adapter's list.
		List items = this.pageState.takeItems();

		if ((items != null) && (items.size() != 0)) {
			ListUtil.mergeInto(items, this.adapter.getItems());
			this.adapter.setItems(items);
		}
		// The count becomes the larger of the page size and the previous count, with a null page
		// counting as 0. For example, a 7-item page with count 20 keeps 20. advance then moves to
		// the next page.
		this.pageState.setCount(Math.max(items == null ? 0 : items.size(), this.pageState
				.getCount()));
		this.pageState.advance();
		this.adapter.notifyDataSetChanged();
	}
	
	protected final void updateEmptyState() {
		// Shows either the list or the empty view with getEmptyText, never both.
		if(this.adapter.isEmpty()){
			TextFieldHelper.hide(listView);
			TextFieldHelper.show(emptyView);
			TextFieldHelper.setText(emptyView, getEmptyText());
		}else{
			TextFieldHelper.show(listView);
			TextFieldHelper.hide(emptyView);
		}
	}
	

	protected String getEmptyText() {
		return "";
	};
	
	/**
	 * Starts over: a fresh PageState, an emptied adapter and a load of the first page.
	 */
	protected final void resetAndLoad() {
		this.pageState = new PageState();
		this.adapter.clear();
		this.adapter.notifyDataSetChanged();
		loadNextPage();
	}

}
