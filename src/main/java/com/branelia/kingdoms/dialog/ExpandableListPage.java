/*
 * Shows a fixed list of unit slots in an expandable list, keeping every group expanded and
 * swallowing group taps. loadData cuts the requested page out of items, loads the units those
 * slots reference in one batch from GameData.units, and attaches each unit to its slots.
 * appendData hands the list and optional filter to the ExpandAdapter before the superclass
 * appends. setItems swaps the list and filter, then re-expands and refreshes.
 */
package com.branelia.kingdoms.dialog;

import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import com.branelia.kingdoms.battle.PageState;
import com.branelia.kingdoms.battle.ResultCallback;
import com.branelia.kingdoms.battle.Unit;
import com.branelia.kingdoms.battle.UnitSlot;
import com.branelia.kingdoms.battle.UpgradeFilter;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.exception.GameException;
import com.branelia.kingdoms.message.ExpandableDataSource;
import com.branelia.kingdoms.ui.adapter.ExpandAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ExpandableListPage extends PagedExpandableList {
	private List items;
	private UpgradeFilter filter;
	private ExpandableDataSource dataSource;
	private ResultCallback listener;

	public ExpandableListPage(ExpandableListView list, View loadingView,
			ExpandableDataSource dataSource, ResultCallback listener, List items,
			UpgradeFilter filter) {
		super(list, loadingView, null);

		this.dataSource = dataSource;
		this.items = items;
		this.listener = listener;
		this.filter = filter;
		// The fields are set before attachAdapter because createAdapter reads dataSource and
		// listener.
		this.attachAdapter();
		this.setupGroups();
		refresh();
	}

	/**
	 * Expands one group per entry of items and installs GroupClickBlocker, so groups stay open
	 * because taps cannot collapse them. It runs again after every setItems.
	 */
	private void setupGroups() {
		for (int i = 0; i < items.size(); i++) {
			listView.expandGroup(i);
		}
		listView.setOnGroupClickListener(new GroupClickBlocker(this));
	}

	@Override
	protected final BaseExpandableListAdapter createAdapter() {
		return new ExpandAdapter(listView, dataSource, listener);
	}

	@Override
	public final void loadData(PageState state) throws GameException {
		final int begin = state.getStart();
		// The end is clamped to the list size, e.g. start 20, count 10 and 25 items give the slice
		// 20..25.
		int end = begin + state.getCount();
		if (end > items.size()) {
			end = items.size();
		}
		// A start past the end yields an empty page, but the total is still reported so the pager
		// can see there is nothing more.
		if (begin <= end) {
			List slots = items.subList(begin, end);
			List unitIds = new ArrayList();

			for (UnitSlot slot : (List<UnitSlot>) slots) {
				// Duplicates and negative ids are left out, so each unit is requested once and
				// slots without a unit are never looked up.
				if ((!unitIds.contains(slot.getUnitId())) && (slot.getUnitId() >= 0)) {
					unitIds.add(slot.getUnitId());
				}
			}
			List units = GameData.units.load(unitIds);
			for (Unit unit : (List<Unit>) units) {
				// Every loaded unit is matched against all slots, so slots sharing a unit id
				// receive the same Unit object.
				for (UnitSlot slot : (List<UnitSlot>) slots) {
					if (slot.getUnitId() == unit.getUnitId().intValue()) {
						slot.setUnit(unit);
					}
				}
			}
			// subList is a view backed by items, so the slots handed out are the same objects that
			// received setUnit.
			state.setItems(slots);
			state.setTotal(items.size());
		} else {
			state.setItems(new ArrayList());
			state.setTotal(items.size());
		}
	}

	public final void setItems(List items, UpgradeFilter filter) {
		this.items = items;
		this.filter = filter;
		this.setupGroups();
		refresh();
	}

	@Override
	protected final void appendData() {
		((ExpandAdapter) expandAdapter).setItems(items);
		if (filter != null) {
			((ExpandAdapter) expandAdapter).setFilter(filter.getFilter());
		}
		super.appendData();
	}
}
