/*
 * Builds a screen frame from the common_list layout: initFrame inflates the root and attaches it
 * to the host, sets the title, places the optional views from createTopView and createBottomView
 * into the side slots, and looks up the content containers. Subclasses then fill regions through
 * setContentLayout, setUpInfo, setUpContent and setBelowButton. These methods search rootLayout or
 * contentContainer, so initFrame must run before them. onRelease empties the root and detaches it
 * from the host.
 */
package com.branelia.kingdoms.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.battle.BaseBattleScreen;
import com.branelia.wuxia.R;

public abstract class CommonFrame extends BaseBattleScreen {
	public ViewGroup rootLayout;
	protected ViewGroup contentLayout;
	protected View topView;
	protected View bottomView;
	public Button belowButton;// 下方按钮
	protected ViewGroup upInfoContainer;
	protected ViewGroup upContentContainer;
	protected ViewGroup contentContainer;

	private void addSideButton(View btn, boolean left) {
		int containerId = left ? R.id.leftBtn : R.id.rightBtn;
		TextFieldHelper.addChild((ViewGroup) rootLayout.findViewById(containerId), btn);
	}

	/**
	 * Bottom padding scales with density, e.g. 60 pixels at density 2.0; contentContainer is set
	 * in initFrame, so call this after it.
	 */
	protected final void applyContentPadding() {
		contentContainer.setPadding(0, 0, 0, (int) (30 * GameConfig.density));
	}

	/**
	 * The top margin is (64 - 10) times GameConfig.scale, e.g. 54 * 1.5 = 81 pixels at scale 1.5;
	 * the cast requires contentLayout's parent to be a FrameLayout.
	 */
	protected final void adjustContentTop() {
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
		params.topMargin = (int) (64 * GameConfig.scale - 10 * GameConfig.scale);
		contentLayout.setLayoutParams(params);
	}

	protected void initFrame(String title) {
		inflateFrame();
		TextFieldHelper.setText(rootLayout.findViewById(R.id.title), title);
		// The top view goes into the leftBtn container and the bottom view into the rightBtn one;
		// a null from either factory leaves that slot empty.
		topView = createTopView();
		bottomView = createBottomView();
		if (topView != null) {
			addSideButton(topView, true);
		}
		if (bottomView != null) {
			addSideButton(bottomView, false);
		}
		// These lookups come after inflateFrame, because a subclass override of inflateFrame
		// decides which layout rootLayout holds.
		contentContainer = (ViewGroup) rootLayout.findViewById(R.id.content);
		contentLayout = (ViewGroup) rootLayout.findViewById(R.id.content_layout);
		// 背景图片
		TextFieldHelper.setBackground(rootLayout, R.id.specificBg, R.drawable.common_list_bg);
	}

	protected View createBottomView() {
		return null;
	}

	/**
	 * Shows belowBtnFrame if it is gone, then sets the text and listener; a later call replaces
	 * the earlier listener.
	 */
	public final void setBelowButton(String text, View.OnClickListener listener) {
		View view = rootLayout.findViewById(R.id.belowBtnFrame);
		if (TextFieldHelper.isGone(view)) {
			TextFieldHelper.show(view);
		}
		belowButton = (Button) view.findViewById(R.id.belowBtn);
		TextFieldHelper.setText(belowButton, text);
		belowButton.setOnClickListener(listener);
	}

	/**
	 * Each call inflates another layout into upInfo without clearing it, so repeated calls add
	 * views rather than replace them.
	 */
	public final void setUpInfo(int layoutId) {
		upInfoContainer = (ViewGroup) rootLayout.findViewById(R.id.upInfo);
		if (TextFieldHelper.isGone(upInfoContainer)) {
			TextFieldHelper.show(upInfoContainer);
		}
		gameData.inflateView(layoutId, upInfoContainer);
	}

	@Override
	protected View getContentView() {
		return rootLayout;
	}

	protected void setTitle(String title) {
		TextFieldHelper.setText(rootLayout.findViewById(R.id.title), title);
	}

	public final void setUpContent(int layoutId) {
		upContentContainer = (ViewGroup) rootLayout.findViewById(R.id.upContent);
		if (TextFieldHelper.isGone(upContentContainer)) {
			TextFieldHelper.show(upContentContainer);
		}
		gameData.inflateView(layoutId, upContentContainer);
	}

	public final void setContentLayout(int layout) {
		gameData.inflateView(layout, contentContainer);
	}

	protected View createTopView() {
		return null;
	}

	/**
	 * Overridable, but an override must set rootLayout, because initFrame and every setter search
	 * it.
	 */
	protected void inflateFrame() {
		rootLayout = (ViewGroup) gameData.inflateViewNull(R.layout.common_list);
		gameData.addContentView(rootLayout);
	}

	@Override
	protected void onRelease() {
		// All children are removed before rootLayout leaves the host's content.
		rootLayout.removeAllViews();
		gameData.removeContentView(rootLayout);
	}
}
