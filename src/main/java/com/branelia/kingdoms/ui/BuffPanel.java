/*
 * Shows a manor's active buffs as a grid of cells inside rootView, together with a loading view
 * and a detail view shared with the click listeners. show marks the panel visible, resets it to
 * the loading tip and starts a BuffLoadTask, whose callbacks call refreshBuffs. refreshBuffs does
 * nothing while the panel is hidden. Buffs come from Game.manor when manorId is the main manor's
 * id and from buffData otherwise. Cells are reused by position, extra ones are inflated or
 * removed, and each gets a BuffClickListener for its header.
 */
package com.branelia.kingdoms.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.branelia.kingdoms.battle.ManorData;
import com.branelia.kingdoms.battle.ReportHeader;
import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.game.Game;
import com.branelia.kingdoms.game.GameData;
import com.branelia.kingdoms.message.BuffInfo;
import com.branelia.kingdoms.rewards.ListUtil;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.rewards.Clock;
import com.branelia.kingdoms.common.IconLoader;
import com.branelia.wuxia.R;

import java.util.List;

public final class BuffPanel extends UiScreenBase {
	
	private ViewGroup rootView;
	boolean loaded = false;

	private ViewGroup loadingView;
	private ViewGroup buffLayout;
	/**
	 * Static, so every panel passes the same icon size to IconLoader.
	 */
	private static int iconWidth = 56;
	private static int iconHeight = 56;
	/**
	 * Set by show and cleared by hide; refreshBuffs and isShowing read it.
	 */
	private boolean visible;
	/**
	 * Filled by BuffLoadTask only for manors other than the main one.
	 */
	ManorData buffData;
	int manorId;
	private ViewGroup buffContainer;
	/**
	 * Supplied by the caller and shared with BuffClickListener, which keeps the shown buff's type
	 * id in its tag.
	 */
	ViewGroup detailView;
	
	public BuffPanel(ViewGroup rootView, ViewGroup detailView, int manorId) {
		this.rootView = rootView;
		this.manorId = manorId;
		buffContainer = (ViewGroup)this.rootView.findViewById(R.id.buffStatateLayout);
		loadingView = (ViewGroup)this.rootView.findViewById(R.id.loading);
		buffLayout = (ViewGroup)this.rootView.findViewById(R.id.buff_layout);
		this.detailView = detailView;
	}

	final void refreshBuffs() {
		if(visible){
			List buffs = null;
			//主城的buff需要特殊处理一下
			if (manorId != Game.manor.getId()) {
				if (buffData != null) {
					buffs = buffData.getBuffs();
				}
			} else {
				 buffs = Game.manor.getBuffs();
			}

			int viewIndex = 0;
			if (!ListUtil.isEmpty(buffs)) {
				for (int i = 0; i < buffs.size(); i++) {
					BuffInfo buffInfo = (BuffInfo)buffs.get(i);
					int type = buffInfo.getTypeId();
					int subType = buffInfo.getSubtypeId();
					int level = buffInfo.getLevel();
					// A buff with no book entry gets no cell and does not advance viewIndex, so
					// the remaining cells stay packed from index 0.
					ReportHeader header = GameData.buffBook.find(type, subType, level);
					if(header != null){
						View gridView;
						// Reuses the existing child at viewIndex when there is one; otherwise a
						// new cell is inflated and appended.
						if(viewIndex < buffContainer.getChildCount()){
							gridView = buffContainer.getChildAt(viewIndex);
						}else{
							gridView = gameData.inflateViewDetached(R.layout.manor_buffer_item, buffContainer);
							buffContainer.addView(gridView);
						}
						viewIndex++;

						TextView leftTimeText = (TextView) gridView
								.findViewById(R.id.leftTime);
						// Remaining seconds, clamped at zero; e.g. an end time of 1000 and a
						// server time of 1030 give -30, which is shown as 0.
						int seconds = buffInfo.getEndTime().intValue() - GameConfig.getServerTime();
						if(seconds < 0) seconds = 0;
						leftTimeText.setText(Clock.formatTime(seconds));

						ImageView iconView = (ImageView)gridView.findViewById(R.id.resIcon);
						TextView count = (TextView)gridView.findViewById(R.id.cnt);
						// A level above zero is shown as a count; zero or less hides the count.
						if (level > 0) {
							TextFieldHelper.show(count);
							TextFieldHelper.setText(count, Integer.valueOf(level));
						} else {
							TextFieldHelper.hide(count);
						}
						if(header!=null){
							new IconLoader(header.getOwner(),iconView,iconWidth,iconHeight);
						}else{
							new IconLoader("award_icon",iconView,iconWidth,iconHeight);
						}
							
						gridView.setOnClickListener(new BuffClickListener(this,header));
					}
				}
				// drop the children left over from a longer previous list
				while(viewIndex<buffContainer.getChildCount()){
					buffContainer.removeViewAt(viewIndex);
				}
				// If no buff in a non-empty list has a book entry, this branch still runs and
				// shows an empty layout instead of a tip.
				TextFieldHelper.hide(loadingView);
				TextFieldHelper.show(buffLayout);
				TextFieldHelper.show(rootView);
			} else {
				// An empty or missing list drops all cells and shows the loading view with a tip.
				// loaded false (its initial value, and after onError) picks the first tip;
				// true, set by onLoading, picks the second.
				buffContainer.removeAllViews();
				TextFieldHelper.show(loadingView);
				TextFieldHelper.hide(detailView);
				TextFieldHelper.hide(rootView.findViewById(R.id.load_progress));
				if(!loaded)
				{
					TextFieldHelper.setText(rootView.findViewById(R.id.loading_tip), "加载失败");
				}
				else
				{
					TextFieldHelper.setText(rootView.findViewById(R.id.loading_tip), "该门派内没有附带任何效果");
				}
			}
		}
	}

	/**
	 * Each call goes back to the loading state and starts a fresh load. loaded keeps its last
	 * value until the load reports back.
	 */
	public final void show() {
		visible = true;
		TextFieldHelper.show(rootView);
		TextFieldHelper.show(loadingView);
		TextFieldHelper.show(rootView.findViewById(R.id.load_progress));
		TextFieldHelper.setText(rootView.findViewById(R.id.loading_tip), "加载中");
		//加载数据 
		TextFieldHelper.hide(buffLayout);
		new BuffLoadTask(this).execute();
	}

	public final void hide() {
		visible = false;
		TextFieldHelper.hide(rootView);
	}
	
	public final boolean isShowing(){
		return visible;
	}

	/**
	 * Redraws from the data already held, without starting a new load.
	 */
	public final void update() {
		refreshBuffs();
	}

}
