/*
 * Menu dialog whose buttons lead to other parts of the game. Its title comes from textCache entry
 * (type, 3). showDialog fills an optional description block from entries 6 and 4, then adds one
 * button for each WebEntry in the list chosen by entryType, tagging each button with its entry.
 * onClick hides the dialog, finishes the current guide step, and routes on the tagged entry's type
 * to a window, tab, shop or web page.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.branelia.kingdoms.battle.WebEntry;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.dialog.CustomDialog;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.rewards.StringUtil;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.battle.EventWindow;
import com.branelia.kingdoms.ui.battle.WebWindow;
import com.branelia.kingdoms.ui.guide.StepMgr;
import com.branelia.wuxia.R;

import java.util.ArrayList;
import java.util.List;

public final class WebEntryDialog extends CustomDialog implements
		View.OnClickListener {

	private int entryType;

	public WebEntryDialog(int type) {
		super(GameData.textCache.getText(type, 3), 3);
		entryType = type;
		layoutRightClose();
		// On big screens the scroll area is fixed at 500 scaled pixels; for example, it is 750 px
		// when GameConfig.scale is 1.5.
		if (GameConfig.isBigScreen()) {
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dialogView
					.findViewById(R.id.scrollFrame).getLayoutParams();
			params.height = (int) (500.0F * GameConfig.scale);
		}
	}

	@Override
	protected View createContentView() {
		return gameData.inflateViewNull(R.layout.alert_web_entry);
	}

	@Override
	public void showDialog() {
		String title = GameData.textCache.getText(entryType, 6);
		String desc = GameData.textCache.getText(entryType, 4);
		// Both title and description must be non-empty; if either is missing, the whole
		// description block is hidden and moreDetail gets no handler.
		if (!StringUtil.isEmpty(desc) && !StringUtil.isEmpty(title)) {
			TextFieldHelper.show(dialogView, R.id.descLayout);
			TextFieldHelper.setText(dialogView.findViewById(R.id.descTitle), title);
			TextFieldHelper.setText(dialogView.findViewById(R.id.desc), desc);
			dialogView.findViewById(R.id.moreDetail).setOnClickListener(
					new MoreDetailClickListener(this, title, desc));
		} else {
			TextFieldHelper.hide(dialogView, R.id.descLayout);
		}

		ViewGroup group = (ViewGroup) dialogView.findViewById(R.id.btnContent);
		View itemView;

		// Any entryType other than 5001, 5005 or 5006 keeps this empty list, so the dialog shows
		// no buttons.
		List<WebEntry> list = new ArrayList<WebEntry>();
		if (entryType == 5001) {
			list = GameData.webEntries.getAll();
		} else if (entryType == 5005) {
			list = GameData.webEntryGroups.getListById(1);
		} else if (entryType == 5006) {
			list = GameData.webEntryGroups.getListById(2);
		}
		for (WebEntry entry : list) {
			// Entries of type 8 are skipped unless GameConfig reports the extra entry as enabled.
			if (entry.getType() == 8 && !GameConfig.isExtraEntryEnabled())
				continue;
			itemView = gameData.inflateViewDetached(R.layout.web_entry_item, group);
			TextFieldHelper.setText(itemView, R.id.btn, entry.getName());
			Button btn = (Button) itemView.findViewById(R.id.btn);
			// The tag carries the entry to onClick, which reads it back from the clicked view.
			btn.setTag(entry);
			btn.setOnClickListener(this);
			group.addView(itemView);
		}
		super.showDialog();
	}

	@Override
	public void onClick(View view) {
		hide();
		StepMgr.finishStep();
		// Each button added in showDialog gets this listener and a WebEntry tag, so the cast holds
		// for clicks from those buttons.
		WebEntry entry = (WebEntry) view.getTag();
		switch (entry.getType()) {
		case 1:
			gameData.openWindow(Game.windows.get(5101));
			break;
		case 2:
			new EventWindow().open();
			break;
		case 3:
			gameData.showTab(0);
			break;
		case 4:
			gameData.showTab(1);
			break;
		case 5:
			gameData.showTab(2);
			break;
		case 6:
			new com.branelia.kingdoms.ui.battle.BattleListWindow().open();
			break;
		case 7:
			gameData.openShopWindow();
			break;
		case 99:
			new WebWindow().open(entry.getTitle(), entry.getUrl());
			break;
		case 8:
			gameData.openWebPage(1003, Game.account.getUserId(), GameConfig.getValues()[0], "");
			break;
		// Any type not matched above shows a message telling the player to update the client.
		default:
			gameData
					.showMessageSimple("你的版本过低，不能直接进入相关页面<br><br>建议更新客户端，体验更多新功能");
		}
	}
}
