/*
 * Builds a reward summary dialog with one confirm button. The dialog holds an optional highlighted
 * line, a section of quest rows and a list of item rows. All of them are filled into the content
 * view that createContentView inflates. The shorter constructors chain to the full one with no
 * quests, no count or quality display and an empty special line. The button hides the dialog
 * before running the optional confirm action.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.view.ViewGroup;

import com.branelia.kingdoms.IconSize;
import com.branelia.kingdoms.battle.QuestItem;
import com.branelia.kingdoms.battle.QuestReward;
import com.branelia.kingdoms.battle.UpgradeItem;
import com.branelia.kingdoms.common.Action;
import com.branelia.kingdoms.common.IconLoader;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.rewards.ListUtil;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

import java.util.List;

public class RewardTipDialog extends CustomDialog {

	/**
	 * Plain form: no counts, no quality marks and no confirm callback.
	 */
	public RewardTipDialog(String desc, List items) {
		this(desc, items, false, false, null);
	}

	/**
	 * quests are null here, so the quest section keeps its inflated state, and the empty
	 * specialDesc hides that line.
	 */
	public RewardTipDialog(String desc, List items, boolean showCount,
			boolean showQuality, Action confirmAction) {
		this(desc, items, showCount, showQuality, null, confirmAction, "");
	}

	public RewardTipDialog(String desc, List items, boolean showCount,
			boolean showQuality, List quests, Action confirmAction, String specialDesc) {
		super(desc, 0);
		// An empty specialDesc hides the view; any other text shows the view and sets its text.
		if (StringUtil.isEmpty(specialDesc)) {
			TextFieldHelper.hide(contentView, R.id.specialDesc);
		} else {
			TextFieldHelper.show(contentView, R.id.specialDesc);
			TextFieldHelper.setText(contentView, R.id.specialDesc, specialDesc);
		}

		ViewGroup questsLayout = (ViewGroup) contentView.findViewById(R.id.questsLayout);
		// For a non-empty list the section is cleared and titled with quests.size(), which counts
		// entries with a null item. So 3 quests with one null item read 3 but add 2 rows.
		if (!ListUtil.isEmpty(quests)) {
			TextFieldHelper.clearChildren(questsLayout);
			TextFieldHelper.setText(questsLayout, R.id.questTitle,
					"您获得了" + quests.size() + "个任务");
			ViewGroup questRows = (ViewGroup) questsLayout.findViewById(R.id.quests);
			for (QuestReward reward : (List<QuestReward>) quests) {
				if (reward.getItem() == null)
					continue;
				QuestItem quest = reward.getItem();
				View view = GameConfig.getController().inflateViewNull(R.layout.common_item_line);
				new IconLoader(quest.getIcon(), view.findViewById(R.id.itemIcon),
						IconSize.width, IconSize.height);
				TextFieldHelper.setText(view, R.id.itemName, quest.getName());
				// Quest rows show only icon and name; the count field is hidden.
				TextFieldHelper.hide(view, R.id.itemCount);

				questRows.addView(view);
			}
		}

		ViewGroup itemsLayout = (ViewGroup) contentView.findViewById(R.id.items);
		if (!ListUtil.isEmpty(items)) {
			// Rows use k7_color1 and the caller's count and quality flags; unlike ItemListDialog,
			// zero amounts are not filtered out.
			for (UpgradeItem item : (List<UpgradeItem>) items) {
				itemsLayout.addView(TextFieldHelper.createItemView(item, R.color.k7_color1, showCount, showQuality));
			}
		}

		addButton(0, "确定", new ConfirmClickListener(this, confirmAction));
	}

	/**
	 * Inflates alert_reward_tip against the dialog's R.id.content container; the constructor's
	 * lookups of specialDesc, questsLayout and items rely on this layout's ids.
	 */
	@Override
	protected View createContentView() {
		ViewGroup rootView = (ViewGroup) dialogView.findViewById(R.id.content);
		return gameData.inflateViewDetached(R.layout.alert_reward_tip, rootView);
	}
}
