package com.branelia.kingdoms.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.branelia.kingdoms.config.GameConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows are inflated from one layout and filled by bindView.
 */
public abstract class ItemBinder extends BaseAdapter {
	private List items = new ArrayList();

	public abstract int getLayoutId();

	public abstract void bindView(View view, Object item, int position);

	public List getItems() {
		return items;
	}

	/** The adapter keeps the given list; null empties it. */
	public void setItems(List items) {
		this.items = items == null ? new ArrayList() : items;
	}

	public void clear() {
		items = new ArrayList();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	/** The row's item; null outside the rows. */
	@Override
	public Object getItem(int position) {
		return position >= 0 && position < items.size() ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView
				: GameConfig.getController().inflateViewDetached(getLayoutId(), parent);
		bindView(view, getItem(position), position);
		return view;
	}
}
