/*
 * Extends the common frame with a ListView. initFrame inflates the list layout, with or without
 * animation, into the content area, then installs the subclass's adapter, an optional header and
 * footer, and an empty-state view. refreshEmptyState switches between the list and the empty view
 * based on the adapter. onRelease clears and detaches the adapter before the frame releases its
 * views. scrollToView works out a pixel offset for a child and scrolls by it.
 */
package com.branelia.kingdoms.dialog;

import android.view.View;
import android.widget.ListView;

import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.adapter.ItemBinder;
import com.branelia.wuxia.R;

import java.lang.reflect.Method;

public abstract class ListFrame extends CommonFrame {
	public ListView listView;
	public ItemBinder listAdapter;
	protected View emptyView;
	protected View footerView = null;// 脚标
	protected View headerView = null;// 抬头
	protected boolean showAnimation = true;
	/**滚动到指定View(在ListView中)
	 * 
	 * @param v
	 */
	public final void scrollToView(View v) {
		// For the first child the offset is its distance below the list's top. Otherwise the loop
		// walks up to the nearest earlier child whose top is at or above the list's top and adds
		// 123 * scale per step, e.g. scale 1, target 3, child 1 at 20 px above gives 2 * 123 - 20
		// = 226. With no such child, or a v that is not a child (index -1), the offset stays 0.
		int[] parentLoc = new int[] { -1, -1 };
		int[] currentLoc = new int[] { -1, -1 };
		listView.getLocationOnScreen(parentLoc);
		int target = listView.indexOfChild(v);
		int offset = 0;
		if (target == 0) {
			v.getLocationOnScreen(currentLoc);
			offset = currentLoc[1] - parentLoc[1];
		} else {
			View temp;
			int i = target - 1;
			while (i >= 0) {
				temp = listView.getChildAt(i);
				temp.getLocationOnScreen(currentLoc);
				if (currentLoc[1] <= parentLoc[1]) {
					int itemHeight = (int)(123f * GameConfig.scale);
					offset = (target - i) * itemHeight - (parentLoc[1] - currentLoc[1]);
					break;
				}
				i--;
			}
		}

		// Adds 10 ms per 40 px of distance, e.g. an offset of 226 gives 10 * (5 + 1) = 60.
		int duration = (10 * (Math.abs(offset) / 40 + 1));
		try {
			// smoothScrollBy is looked up by reflection; if the lookup or the call throws, nothing
			// scrolls and no error is reported.
			Method method = listView.getClass().getMethod("smoothScrollBy", int.class, int.class);
			method.invoke(listView, offset, duration);
		} catch (Exception e) {}
	}

	@Override
	protected void initFrame(String title) {
		super.initFrame(title);
		// showAnimation must be set before this call, as initWithoutAnimation does.
		setContentLayout(showAnimation ? R.layout.common_frame_list : R.layout.common_frame_list_no_anim);
		listView = (ListView) rootLayout.findViewById(R.id.listView);
		listAdapter = createListAdapter();
		headerView = createHeaderView();
		footerView = createFooterView();
		// Header and footer are added only when the list has none yet, and they are not
		// selectable.
		if (0 == listView.getHeaderViewsCount() && null != headerView) {
			listView.addHeaderView(headerView, null, false);
		}
		if (0 == listView.getFooterViewsCount() && null != footerView) {
			listView.addFooterView(footerView, null, false);
		}
		if (listAdapter != null) {
			listView.setAdapter(listAdapter);
			listAdapter.notifyDataSetChanged();
		}
		// A layout id of 0 or less skips the empty view, and refreshEmptyState then does nothing.
		if (getEmptyLayoutId() > 0) {
			emptyView = gameData.inflateViewDetached(getEmptyLayoutId(), contentContainer);
			contentContainer.addView(emptyView);
		}
	}
	
	protected final void initWithoutAnimation(String title) {
		showAnimation = false;
		initFrame(title);
	}
	
	protected View createHeaderView() {
		return null;
	}

	@Override
	protected void onRelease() {
		// The adapter is emptied and detached before super.onRelease removes the root views.
		if (listAdapter != null) {
			listAdapter.clear();
			listAdapter.notifyDataSetChanged();
			listView.setAdapter(null);
		}
		super.onRelease();
	}

	public void refreshEmptyState() {
		if (emptyView != null) {
			// Requires listAdapter to be non-null whenever an empty view exists.
			if (listAdapter.isEmpty()) {
				TextFieldHelper.hide(listView);
				TextFieldHelper.show(emptyView);
				TextFieldHelper.setText(rootLayout, R.id.emptyDesc, getEmptyText());
			} else {
				TextFieldHelper.show(listView);
				TextFieldHelper.hide(emptyView);
			}
		}
	}

	protected String getEmptyText() {
		return "";
	}

	protected int getEmptyLayoutId() {
		return R.layout.empty_show;
	}

	public final ListView getListView() {
		return listView;
	}

	protected abstract ItemBinder createListAdapter();

	protected View createFooterView() {
		return null;
	}

}
