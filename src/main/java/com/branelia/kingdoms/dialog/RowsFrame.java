package com.branelia.kingdoms.dialog;

import android.view.View;
import android.widget.AdapterView;

import com.branelia.kingdoms.common.Action;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.adapter.ItemBinder;
import com.branelia.wuxia.R;

/**
 * A ListFrame of plain rows: each a line of text with markup, and the action a tap on it runs (or
 * none). fillRows adds the rows each time the frame comes on screen, so a window that an answer
 * refreshes (refreshTopWindow) shows the state after it.
 */
public abstract class RowsFrame extends ListFrame implements AdapterView.OnItemClickListener {
	@Override
	protected void onCreateContent() {
		initFrame(getFrameTitle());
		listView.setOnItemClickListener(this);
	}

	@Override
	protected void onResumeContent() {
		listAdapter.clear();
		fillRows();
		listAdapter.notifyDataSetChanged();
		refreshEmptyState();
	}

	protected abstract String getFrameTitle();

	protected abstract void fillRows();

	protected final void addRow(String text, Action action) {
		listAdapter.getItems().add(new Object[] { text, action });
	}

	@Override
	protected ItemBinder createListAdapter() {
		return new ItemBinder() {
			@Override
			public int getLayoutId() {
				return R.layout.common_item_line;
			}

			@Override
			public void bindView(View view, Object item, int position) {
				TextFieldHelper.hide(view, R.id.itemIcon);
				TextFieldHelper.setRichText(view, R.id.itemName, (String) ((Object[]) item)[0]);
				TextFieldHelper.setText(view, R.id.itemCount, ((Object[]) item)[1] == null ? "" : "›");
			}
		};
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object row = parent.getItemAtPosition(position);
		if (row instanceof Object[] && ((Object[]) row)[1] != null) {
			((Action) ((Object[]) row)[1]).execute();
		}
	}
}
