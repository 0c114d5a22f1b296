package com.branelia.kingdoms.ui.alert;

import android.view.View;

import com.branelia.kingdoms.IconSize;
import com.branelia.kingdoms.battle.BaseHero;
import com.branelia.kingdoms.battle.ItemInfo;
import com.branelia.kingdoms.battle.Land;
import com.branelia.kingdoms.battle.QueueEntry;
import com.branelia.kingdoms.common.IconLoader;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.message.MessageSender;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

/**
 * Detail of a troop type (a Land) from its card: icon, name, power and food cost, and the hero it
 * is shown with when there is one. Given a queue entry of the troop, it also shows that entry
 * (its item and whether it is done), with a refresh button.
 */
public final class DetailDialog extends CustomDialog {
	QueueEntry queueEntry;

	public DetailDialog() {
		super(1);
	}

	@Override
	protected View createContentView() {
		return gameData.inflateViewNull(R.layout.alert_detail);
	}

	public void open(Land land, MessageSender sender) {
		open(land, sender, null, null);
	}

	public void open(Land land, MessageSender sender, BaseHero hero) {
		open(land, sender, hero, null);
	}

	/** hero and entry may be null. */
	public void open(Land land, MessageSender sender, BaseHero hero, QueueEntry entry) {
		setTitle(land.getName());
		new IconLoader(land.getIcon(), contentView.findViewById(R.id.icon), IconSize.width, IconSize.height);
		// The food cost is per 1000 troops and hour.
		TextFieldHelper.setText(contentView, R.id.desc, "战力：" + land.getPower() + "\n粮耗："
				+ land.getFoodCost() / 1000f + "/时");
		if (hero != null) {
			TextFieldHelper.show(contentView, R.id.hero);
			TextFieldHelper.setText(contentView, R.id.hero, "英雄：" + hero.getName() + " Lv" + hero.getLevel());
		}
		queueEntry = entry;
		if (entry != null) {
			showEntry();
			addButton(0, "刷新", new RefreshClickListener(this));
			addButton(2, "关闭", closeClickListener);
		} else {
			bindCloseButton();
		}
		showDialog();
	}

	/** The refresh button's action: shows the queue entry as it is now. */
	static void refreshEntry(DetailDialog dialog) {
		dialog.showEntry();
	}

	private void showEntry() {
		ItemInfo item = queueEntry.getItem();
		TextFieldHelper.show(contentView, R.id.queue);
		TextFieldHelper.setText(contentView, R.id.queue, (item == null ? "" : item.getName() + "  ")
				+ (queueEntry.isCompleted() ? "已完成" : "进行中"));
	}
}
