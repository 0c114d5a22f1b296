/*
 * Base for popup dialogs built on the alert_custom_confirm layout. Every constructor runs
 * setupDialog, which inflates the layout, asks the subclass's createContentView for a body and
 * places it in the content slot, and picks a background for the style number. Buttons come either
 * as up to three slots through addButton, or as one close button through setCloseButton or
 * bindCloseButton. addButton hides closeFrame, and the close-button methods hide btnFrame.
 * closeClickListener hides the dialog and then calls onButtonClicked, while dismissCallback only
 * hides it.
 */
package com.branelia.kingdoms.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.common.Action;
import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.kingdoms.ui.alert.BaseDialog;
import com.branelia.wuxia.R;

public abstract class CustomDialog extends BaseDialog {
	/**
	 * A field initializer, so it already exists when the constructor body calls setupDialog and
	 * later calls wire it to buttons.
	 */
	public View.OnClickListener closeClickListener = new DialogButtonListener(this);
	public ViewGroup dialogView;
	public View contentView;
	public Action dismissCallback = new DialogCallback(this);
	protected int dialogStyle;
	/**
	 * setButton reads this flag, so useCompactButtons restyles only buttons set after it is
	 * called.
	 */
	private boolean compactButtons = false;

	public CustomDialog(int dialogStyle) {
		setupDialog(dialogStyle);
	}

	public CustomDialog(int dialogStyle, boolean compactButtons) {
		super(compactButtons);
		setupDialog(dialogStyle);
	}

	public CustomDialog(String title, int dialogStyle) {
		this(title, dialogStyle, false);
	}

	public CustomDialog(String title, int dialogStyle, boolean compactButtons) {
		super(compactButtons);
		setupDialog(dialogStyle);
		setTitle(title);
	}

	private void setupDialog(int dialogStyle) {
		// createContentView runs inside the superclass constructor, before the subclass's own
		// field initializers, so an override cannot rely on them.
		dialogView = (ViewGroup) gameData.inflateViewNull(R.layout.alert_custom_confirm);
		this.dialogStyle = dialogStyle;
		contentView = createContentView();
		setBackgroundStyle(dialogStyle);
		if (contentView != null) {
			ViewGroup contentLayout = (ViewGroup) dialogView.findViewById(R.id.content);
			if (contentLayout != null){
				// Style 3 widens the content area to 310 density-scaled pixels, e.g. 620 at
				// density 2.0.
				if (3 == dialogStyle){
					contentLayout.getLayoutParams().width = (int)(310*GameConfig.density);
				}
				contentLayout.addView(contentView);
			}
		}
		if (customDialog) // 自定义弹出框处理
		{
			TextFieldHelper.show(dialogView, R.id.closeDesc);
		}
	}

	private void setButton(int id, String title, View.OnClickListener clickListener) {
		Button btn = (Button) dialogView.findViewById(id);
		TextFieldHelper.show(btn);
		if (compactButtons) {
			TextFieldHelper.setRichText(btn, title, 20, 20);
		} else {
			TextFieldHelper.setText(btn, title);
		}
		btn.setOnClickListener(clickListener);
	}

	/**
	 * @param pos 0: btn1; 1: btn2; 2: btn3
	 */
	public final View addButton(int pos, String title, View.OnClickListener clickListener) {
		// Switching to the button-row layout hides the single close frame if it is showing.
		if (TextFieldHelper.isVisible(dialogView.findViewById(R.id.closeFrame))) {
			TextFieldHelper.hide(dialogView, R.id.closeFrame);
		}
		// A two-character title gets two spaces between its characters, e.g. "AB" becomes "A  B";
		// other lengths stay as they are, and a null title throws here.
		if (2 == title.length()) {
			StringBuilder temp = new StringBuilder();
			temp.append(title.charAt(0));
			temp.append("  ").append(title.charAt(1));
			title = temp.toString();
		}
		// Any pos other than 0, 1 or 2 sets nothing and returns null.
		switch (pos) {
		case 0:
			setButton(R.id.btn1, title, clickListener);
			return dialogView.findViewById(R.id.btn1);
		case 1:
			setButton(R.id.btn2, title, clickListener);
			return dialogView.findViewById(R.id.btn2);
		case 2:
			setButton(R.id.btn3, title, clickListener);
			return dialogView.findViewById(R.id.btn3);
		default:
			return null;
		}
	}

	/**
	 * @param title
	 *            设置唯一按钮.
	 */
	public final void setCloseButton(String title, View.OnClickListener clickListener) {
		// Shows closeFrame, hides the button row and makes the bottom bar invisible while keeping
		// its space; bindCloseButton does the same but keeps the current text and wires
		// closeClickListener.
		TextFieldHelper.show(dialogView, R.id.closeFrame);
		TextFieldHelper.hide(dialogView, R.id.btnFrame);
		TextFieldHelper.setText(dialogView, R.id.close, title);
		Button closeButton = (Button) dialogView.findViewById(R.id.close);
		closeButton.setOnClickListener(clickListener);
		TextFieldHelper.show(closeButton);
		TextFieldHelper.setInvisible(dialogView, R.id.bottm_bar);
	}

	protected abstract View createContentView();

	public final void setTitle(String title) {
		TextFieldHelper.setText(dialogView.findViewById(R.id.title), title);
	}

	public void showDialog() {
		super.showContent(dialogView);
	}

	/**
	 * Hook run by closeClickListener after the dialog is hidden; empty by default.
	 */
	protected void onButtonClicked() {
	}

	/**
	 * * 设置背景样式
	 * 
	 * @param style 0: custom_dialog_s; 1: custom_dialog_m; 2: custom_dialog_l; 3: custom_dialog_x
	 */
	public final void setBackgroundStyle(int style) {
		// Styles outside 0 to 3 leave the current background untouched.
		switch (style) {
		case 0:
			TextFieldHelper.setBackground(dialogView, R.id.bg, R.drawable.custom_dialog_s);
			break;
		case 1:
			TextFieldHelper.setBackground(dialogView, R.id.bg, R.drawable.custom_dialog_m);
			break;
		case 2:
			TextFieldHelper.setBackground(dialogView, R.id.bg, R.drawable.custom_dialog_l);
			break;
		case 3:
			TextFieldHelper.setBackground(dialogView, R.id.bg, R.drawable.custom_dialog_x);
			break;
		}
	}

	/**
	 * Removes the click listener of the given button.
	 * 
	 * @param pos 0: btn1; 1: btn2; 2: btn3
	 */
	public final void clearButton(int pos) {
		// The button stays visible but disabled and has no listener; a missing view or unknown pos
		// does nothing.
		switch (pos) {
		case 0: {
			View button = dialogView.findViewById(R.id.btn1);
			if (button != null) {
				TextFieldHelper.show(button);
				TextFieldHelper.disable(button);
				button.setOnClickListener(null);
			}
		}
			break;
		case 1: {
			View button = dialogView.findViewById(R.id.btn2);
			if (button != null) {
				TextFieldHelper.show(button);
				TextFieldHelper.disable(button);
				button.setOnClickListener(null);
			}
		}
			break;
		case 2: {
			View button = dialogView.findViewById(R.id.btn3);
			if (button != null) {
				TextFieldHelper.show(button);
				TextFieldHelper.disable(button);
				button.setOnClickListener(null);
			}
		}
			break;
		}
	}

	public final View findContentViewById(int viewId) {
		// Throws NullPointerException if createContentView returned null.
		return contentView.findViewById(viewId);
	}

	public final TextView getTitleView() {
		return (TextView) dialogView.findViewById(R.id.title);
	}

	public final void hideFirstButton() {
		TextFieldHelper.hide(dialogView, R.id.btn1);
	}

	public final void bindCloseButton() {
		TextFieldHelper.show(dialogView, R.id.closeFrame);
		TextFieldHelper.hide(dialogView, R.id.btnFrame);
		Button closeButton = (Button) dialogView.findViewById(R.id.close);
		closeButton.setOnClickListener(closeClickListener);
		TextFieldHelper.show(closeButton);
		TextFieldHelper.setInvisible(dialogView, R.id.bottm_bar);
	}

	public final void layoutRightClose() {
		View close = dialogView.findViewById(R.id.rtClose);
		// Only styles 3 and 0 get corner margins, 2 by 2 and 2 by 1 density-scaled pixels; other
		// styles keep the layout's margins.
		if (dialogStyle == 3) {
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) close.getLayoutParams();
			params.rightMargin = (int) (2 * GameConfig.density);
			params.topMargin = (int) (2 * GameConfig.density);
		} else if (dialogStyle == 0) {
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) close.getLayoutParams();
			params.rightMargin = (int) (2 * GameConfig.density);
			params.topMargin = (int) (1 * GameConfig.density);
		}
		TextFieldHelper.show(close);
		close.setOnClickListener(closeClickListener);
	}

	/**
	 * Affects only addButton calls made afterwards.
	 */
	public final void useCompactButtons() {
		compactButtons = true;
	}
}
