package com.branelia.kingdoms.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import com.branelia.kingdoms.battle.ResultCallback;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.battle.UnitSlot;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.message.ExpandableDataSource;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter of an expandable unit list: one group per UnitSlot, named by the slot's unit once it
 * is loaded. A group's one child is that unit's category and power, shown when the unit passes
 * the filter (a category; 0 lets every unit pass). A tap on a child hands the unit to the
 * listener.
 */
public final class ExpandAdapter extends BaseExpandableListAdapter {
	private final ExpandableListView listView;
	private final ResultCallback listener;
	private List items = new ArrayList();
	private int filter;

	/** The list and the data source are the page's; the adapter draws the slots the page hands it. */
	public ExpandAdapter(ExpandableListView listView, ExpandableDataSource dataSource, ResultCallback listener) {
		this.listView = listView;
		this.listener = listener;
	}

	/**
	 * The list opens every group, but while it had no group it dropped them; so each group opens
	 * again as the slots come.
	 */
	public void setItems(List items) {
		this.items = items == null ? new ArrayList() : items;
		for (int i = 0; i < this.items.size(); i++) {
			listView.expandGroup(i);
		}
	}

	public void setFilter(int filter) {
		this.filter = filter;
	}

	/** The list expands its groups before the first page is in, so a group may have no slot yet. */
	private Unit unitOf(int groupPosition) {
		return groupPosition < items.size() ? ((UnitSlot) items.get(groupPosition)).getUnit() : null;
	}

	@Override
	public int getGroupCount() {
		return items.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		Unit unit = unitOf(groupPosition);
		return unit != null && (filter == 0 || unit.getCategory().intValue() == filter) ? 1 : 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return items.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return unitOf(groupPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	private View row(View convertView, ViewGroup parent) {
		return convertView != null ? convertView
				: GameConfig.getController().inflateViewDetached(R.layout.common_item_line, parent);
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		View view = row(convertView, parent);
		Unit unit = unitOf(groupPosition);
		TextFieldHelper.setText(view, R.id.itemName, unit == null ? "" : unit.getDisplayName());
		TextFieldHelper.setText(view, R.id.itemCount, "");
		return view;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		View view = row(convertView, parent);
		final Unit unit = unitOf(groupPosition);
		TextFieldHelper.setText(view, R.id.itemName, unit.getCategoryName());
		TextFieldHelper.setText(view, R.id.itemCount, "战力:" + unit.getPower());
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onResult(unit);
				}
			}
		});
		return view;
	}
}
