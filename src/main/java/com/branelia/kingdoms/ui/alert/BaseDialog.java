/*
 * Base for the game's dialogs, each wrapping an Android Dialog. The constructor picks either a
 * CustomStyleDialog wired to a DialogEventHandler or a plain Dialog with the dialog style. A
 * subclass then calls showContent or showContentWithDim with its view. Showing plays a click
 * sound, sets the content, may post an auto-close task, and wires the closeBt button and a dismiss
 * listener. hide cancels the dialog and dismissDialog dismisses it. Each of these stamps
 * GameConfig.lastDialogTime and updates the visible flag that isShowing reports.
 */
package com.branelia.kingdoms.ui.alert;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.branelia.kingdoms.config.GameConfig;
import com.branelia.kingdoms.sound.SoundManager;
import com.branelia.kingdoms.ui.UiScreenBase;
import com.branelia.wuxia.R;

public abstract class BaseDialog extends UiScreenBase {
	protected Dialog dialog;
	protected int autoCloseDelay;
	protected boolean visible = false;
	protected Button closeButton;
	/**
	 * Set the first time auto-close is scheduled; nothing in this class resets it, so one instance
	 * posts at most one auto-close task.
	 */
	Runnable autoCloseTask = null;
	protected boolean customDialog = false;

	public BaseDialog() {
		this(false);
	}

	public BaseDialog(boolean cusDlg) {
		customDialog = cusDlg;
		if (cusDlg)
			dialog = new CustomStyleDialog(gameData.getActivity(), new DialogEventHandler(this));
		else
			dialog = new Dialog(gameData.getActivity(), R.style.dialog);
	}

	protected final void showContent(View contentView) {
		GameConfig.lastDialogTime = System.currentTimeMillis();
		// Calls made while the dialog is already up do nothing, so the sound, content and
		// listeners are applied once per showing.
		if (!dialog.isShowing()) {
			playClickSound();
			dialog.show();
			visible = true;
			dialog.getWindow().setContentView(contentView);
			scheduleAutoClose(contentView);

			bindCloseButton(contentView);
		}
	}

	protected final void showContentWithDim(View contentView, float dim) {
		GameConfig.lastDialogTime = System.currentTimeMillis();
		if (!dialog.isShowing()) {
			playClickSound();
			dialog.show();

			WindowManager.LayoutParams params = dialog.getWindow()
					.getAttributes();
			// The dim amount runs from 0 (no dimming) to 1 (fully dark); the FLAG_DIM_BEHIND set
			// below is what makes it take effect.
			params.dimAmount = dim;
			dialog.getWindow().setAttributes(params);
			dialog.getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_DIM_BEHIND);

			visible = true;
			dialog.getWindow().setContentView(contentView);
			scheduleAutoClose(contentView);

			bindCloseButton(contentView);
		}
	}

	protected void playClickSound() {
		SoundManager.play(R.raw.sfx_button_default);
	}

	private void scheduleAutoClose(View contentView) {
		// A delay of zero or less disables auto-close; otherwise the task runs on the content
		// view's queue after autoCloseDelay milliseconds.
		if (autoCloseDelay > 0 && autoCloseTask == null) {
			autoCloseTask = new AutoCloseRunnable(this, contentView);
			contentView.postDelayed(autoCloseTask, autoCloseDelay);
		}
	}

	private void bindCloseButton(View contentView) {
		// A layout without a closeBt view leaves closeButton null and gets no click handler.
		closeButton = (Button) contentView.findViewById(R.id.closeBt);
		if (closeButton != null) {
			closeButton.setOnClickListener(new CloseClickListener(this));
		}
		dialog.setOnDismissListener(new DismissListener(this));
	}

	protected void onShown() {
	}

	protected void onHidden() {
	}

	protected void onCancel() {
		hide();
	}

	/**
	 * Reports the visible flag kept by the show and hide methods, not the Android dialog's own
	 * state.
	 */
	public final boolean isShowing() {
		return visible;
	}

	public void hide() {
		GameConfig.lastDialogTime = System.currentTimeMillis();
		dialog.cancel();
		visible = false;
	}

	protected final void dismissDialog() {
		GameConfig.lastDialogTime = System.currentTimeMillis();
		dialog.dismiss();
		visible = false;
	}

	@Override
	protected final void initialize() {
	}
}
