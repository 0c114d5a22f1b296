/*
 * Reusable dialog listing upgrade items under a title. The content view is inflated once in the
 * constructor and refilled by every show call. Each call also replaces the cancel callback before
 * showing the content. A click hides the dialog.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.view.ViewGroup;

import com.branelia.kingdoms.battle.UpgradeItem;
import com.branelia.kingdoms.common.Action;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.sound.SoundManager;
import com.branelia.wuxia.R;

import java.util.List;

public final class ItemListDialog extends BaseDialog implements View.OnClickListener {
	private View contentView;

	public ItemListDialog() {
		super(true);
		this.contentView = GameConfig.getController().inflateViewNull(R.layout.alert_showitem);
	}

	/**
	 * items must hold UpgradeItem elements, or the unchecked cast in the loop throws
	 * ClassCastException; special only adds a tip sound.
	 */
	public final void show(String desc, List items, Action onCancelListener, boolean special) {
		if (special)
			SoundManager.play(R.raw.sfx_tips2);

		TextFieldHelper.setText(this.contentView, R.id.title, desc);

		ViewGroup itemsLayout = (ViewGroup) this.contentView.findViewById(R.id.items);
		// Rows of an earlier show are dropped first.
		itemsLayout.removeAllViews();
		for (UpgradeItem item : (List<UpgradeItem>) items) {
			// Amounts of zero or less are skipped, so a list of only such items shows just the
			// title.
			if (item.getAmount() <= 0)
				continue;
			itemsLayout.addView(TextFieldHelper.createItemView(item, R.color.k7_color3, false, false));
		}

		// A null callback also removes any CancelListener left over from an earlier show.
		if (onCancelListener == null) {
			this.dialog.setOnCancelListener(null);
		} else {
			this.dialog.setOnCancelListener(new CancelListener(this, onCancelListener));
		}

		this.contentView.requestLayout();
		super.showContent(this.contentView);
        // This runs after showContent, so the dialog ends up with no dismiss listener whatever
        // showContent set.
        dialog.setOnDismissListener(null);
	}

	/**
	 * Empty override, so the base click sound is not played here.
	 */
	@Override
	protected final void playClickSound() {
	}

	@Override
	public final void onClick(View view) {
		hide();
	}
}
