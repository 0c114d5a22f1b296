/*
 * Shows a modal loading panel with a short message and two rings that spin in opposite directions.
 * showLoading fills in the text and starts both animations, and hide stops them.
 */
package com.branelia.kingdoms.ui.alert;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.branelia.kingdoms.rewards.TextFieldHelper;
import com.branelia.wuxia.R;

public final class LoadingDialog extends BaseDialog {

	private View loadingView;
	private TextView textView;
	private View ringOuterView;
	private View ringInnerView;
	private Animation spinAnimation;
	private Animation spinReverseAnimation;

	public LoadingDialog() {
		loadingView = gameData.inflateViewNull(R.layout.alert_loading);
		textView = (TextView) loadingView.findViewById(R.id.text);
		ringOuterView = loadingView.findViewById(R.id.l2);
		ringInnerView = loadingView.findViewById(R.id.l3);

		// Both animations are built once and reused on every show. The outer ring turns clockwise
		// once per 6 seconds, and the inner ring turns the other way twice as fast, once per 3
		// seconds.
		spinAnimation = createRotateAnimation(6000, true);
		spinReverseAnimation = createRotateAnimation(3000, false);
	}

	/**
	 * Rotates about the view's own centre (half its width and height), loops forever at constant
	 * speed, and sets direction by swapping the start and end angles.
	 */
	private static Animation createRotateAnimation(int duration, boolean clockwise) {
		RotateAnimation animation;
		if (clockwise) {
			animation = new RotateAnimation(0.0F, 360.0F,
					Animation.RELATIVE_TO_SELF, 0.5F,
					Animation.RELATIVE_TO_SELF, 0.5F);
		} else {
			animation = new RotateAnimation(360.0F, 0.0F,
					Animation.RELATIVE_TO_SELF, 0.5F,
					Animation.RELATIVE_TO_SELF, 0.5F);
		}
		animation.setDuration(duration);
		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.RESTART);
		animation.setInterpolator(new LinearInterpolator());
		animation.setFillAfter(true);

		return animation;
	}

	public void showLoading(String message) {
		TextFieldHelper.show(loadingView);

		// A message over 16 characters is cut to its first 15 plus four dots, so a 20-character
		// message becomes 19 characters. Shorter messages and null pass through unchanged.
		if ((message != null) && (message.length() > 16)) {
			message = new StringBuilder(message.substring(0, 15)).append("....").toString();
		}
		TextFieldHelper.setText(textView, message);

		showContent(loadingView);

		ringOuterView.startAnimation(spinAnimation);
		ringInnerView.startAnimation(spinReverseAnimation);

		// Clears any dismiss listener left on the underlying dialog while the loading panel is up.
		dialog.setOnDismissListener(null);
	}

	@Override
	protected void playClickSound() {}

	@Override
	public void hide() {
		TextFieldHelper.setInvisible(loadingView);
		super.hide();
		// The animations are cleared after hiding, so the rings stop and the next showLoading
		// starts them from zero.
		ringOuterView.clearAnimation();
		ringInnerView.clearAnimation();
	}
}
