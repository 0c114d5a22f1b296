/*
 * Shows a store item's icon, type and description in a dialog titled with the item's name, with
 * count and price hidden and one close button.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.branelia.kingdoms.battle.ItemInfo;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.common.IconLoader;
import com.branelia.wuxia.R;

public final class StoreItemDialog extends CustomDialog {

	private ItemInfo item;

	public StoreItemDialog(ItemInfo item) {
		// The item's name is read here, before the null check in showDialog, so the constructor
		// needs a non-null item.
		super(item.getName(), 0);
		this.item = item;

		iconView = (ImageView) contentView.findViewById(R.id.icon);
		typeView = (TextView) contentView.findViewById(R.id.type);
		countView = (TextView) contentView.findViewById(R.id.count);
		priceView = (TextView) contentView.findViewById(R.id.price);
		descView = (TextView) contentView.findViewById(R.id.desc);
	}
	private TextView descView;
	private ImageView iconView;
	private TextView priceView;
	private TextView countView;
	private TextView typeView;

	@Override
	protected View createContentView() {
		return gameData.inflateViewDetached( R.layout.alert_store_item, dialogView);
	}

	@Override
	public void showDialog() {
		if (item == null)
			return;

		// The icon is sized 81 by 81 times GameConfig.scale.
		new IconLoader(
				item.getIcon(), iconView, 81 * GameConfig.scale, 81 * GameConfig.scale);
		TextFieldHelper.setText(typeView, "类型："
				+ item.getTypeName());
		TextFieldHelper.hide(countView);
		TextFieldHelper.hide(priceView);
		TextFieldHelper.setText(descView, item.getDescription());

		// The close button is added on each showDialog call, just before the base class shows the
		// dialog.
		addButton(2, "关闭", closeClickListener);
		super.showDialog();
	}
}
